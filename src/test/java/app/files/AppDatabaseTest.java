/*
 * Stores vehicle details in AppDatabase and checks the consumption entries derived from tagged
 * fuelings: tires, extras, driving styles and fuel sorts, each summing the trip and quantity of
 * the fuelings that carry its tag or sort. The fueling helper builds a fueling with a fixed date,
 * and check compares one TripExtra's name, sums, consumption and units.
 */
package app.files;

import static org.junit.Assert.*;

import app.expenses.CarModel;
import app.expenses.Fueling;
import app.expenses.TripExtra;
import app.expenses.Vehicle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

import testutil.StandInTest;

public class AppDatabaseTest extends StandInTest {

    private static Fueling fueling(double trip, double quantity, int sort, String tags) throws Exception {
        return new Fueling(new JSONObject().put("trip", trip).put("quantity", quantity)
                .put("fuelsortid", sort).put("attributes", tags).put("date", "01.01.2026"));
    }

    private static void check(TripExtra e, String name, double trip, double quantity, double consumption,
                              String unit, String quantUnit) {
        assertEquals(name, e.getName());
        assertEquals(trip, e.getTripSum(), 1e-9);
        assertEquals(quantity, e.getQuantSum(), 1e-9);
        assertEquals(consumption, e.getConsumption(), 1e-9);
        assertEquals(unit, e.getConsumptionUnit());
        assertEquals(quantUnit, e.getQuantUnit());
    }

    @Test
    public void consumptionEntriesSumTheVehiclesTaggedFuelings() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        // The car reports consumption in l/100km and the van in km/l.
        CarModel car = new CarModel(1, "VW", "Golf", 0, "l/100km", "km", 0, 0, "", "D", 0, "", 50);
        CarModel van = new CarModel(2, "Opel", "Astra", 0, "km/l", "km", 0, 0, "", "D", 0, "", 50);
        // The car's one tank carries the quantity unit "l"; the van has no tank, so its quantity
        // unit stays "".
        List tank = Collections.singletonList(new Vehicle(new JSONObject("{id: 21, quantitysumunit: l}")));
        List none = Collections.emptyList();
        // a first fill (no trip) counts nowhere; the van's summer tires do not count for the car
        db.storeVehicleDetails(car, Arrays.asList(fueling(300, 24, 1, "wintertires,ac"),
                fueling(100, 6, 2, "wintertires"), fueling(0, 40, 1, "summertires")), none, tank, none, none, none);
        db.storeVehicleDetails(van, Arrays.asList(fueling(500, 25, 1, "summertires,trailer")),
                none, none, none, none, none);

        List<TripExtra> tires = db.loadTires(car);
        assertEquals(1, tires.size());
        // Winter tires: 300 + 100 = 400 km and 24 + 6 = 30 l, so 30 / 400 * 100 = 7.5 l/100km.
        check(tires.get(0), "wintertires", 400, 30, 7.5, "l/100km", "l");
        List<TripExtra> extras = db.loadExtras(car);
        assertEquals(1, extras.size());
        // Only the first fueling carries "ac": 24 / 300 * 100 = 8 l/100km.
        check(extras.get(0), "ac", 300, 24, 8, "l/100km", "l");
        assertTrue(db.loadDrivingStyles(car).isEmpty());
        List<TripExtra> sorts = db.loadFuelSorts(car);
        assertEquals(2, sorts.size());
        assertEquals(2, sorts.get(1).getId());
        assertEquals(TripExtra.Category.FUELSORTS, sorts.get(1).getCategory());
        // Fuel sorts are named by their sort id; sort 2 has 6 l over 100 km, so 6 l/100km.
        check(sorts.get(1), "2", 100, 6, 6, "l/100km", "l");
        // In km/l the van's 500 km on 25 l gives 500 / 25 = 20.
        check((TripExtra) db.loadTires(van).get(0), "summertires", 500, 25, 20, "km/l", "");

        // handed-out car models carry their lists; a new sync replaces the vehicle's fuelings
        db.storeVehicleDetails(car, Arrays.asList(fueling(200, 16, 1, "normal")), none, tank, none, none, none);
        CarModel stored = db.getCarModel(1);
        assertTrue(stored.getTires().isEmpty());
        check((TripExtra) stored.getDrivingStyles().get(0), "normal", 200, 16, 8, "l/100km", "l");
        assertEquals(21, ((Vehicle) stored.getTanks().get(0)).getId());
        // An id with no stored vehicle gives null.
        assertNull(db.getCarModel(3));
    }
}
