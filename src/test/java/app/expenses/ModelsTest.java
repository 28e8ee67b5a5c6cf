/*
 * Round-trips the expense data models through JSON parsing and Parcel writing, checking which
 * fields survive, the defaults chosen for missing or malformed input, and derived values such as
 * tag strings, completeness and reminder due state. The parcel helper writes a model into a fresh
 * Parcel and reads it back through the model's creator. The day helper builds local-midnight dates
 * to compare with parsed day.month.year strings, and near accepts any date within a minute of now,
 * which parsing falls back to on a bad date.
 */
package app.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import de.selrotor.smapp_android.datamodel.CostNote;

import java.util.Date;
import java.util.GregorianCalendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelsTest {
    /**
     * One day in milliseconds, used to place reminder dates relative to now.
     */
    private static final long DAY = 86400000L;

    private static <T> T parcel(Parcelable p, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        p.writeToParcel(parcel, 0);
        // The read position must be rewound to 0 before the creator can read back what was just
        // written.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    private static Date day(int y, int m, int d) {
        // GregorianCalendar counts months from zero, hence m - 1.
        return new GregorianCalendar(y, m - 1, d).getTime();
    }

    private static boolean near(Date d) {
        return Math.abs(d.getTime() - System.currentTimeMillis()) < 60000;
    }

    @Test
    public void expenseAndCostNoteFromJsonAndParcel() throws Exception {
        // The attachments array holds one object and one plain string; only the object becomes an
        // attachment, and the JSON null note reads back as "".
        Expense e = new Expense(new JSONObject("{id:7,odometer:12000,costtype:3,cost:45.5,currencyid:2,"
                + "note:null,date:'03.02.2026',repeatinterval:12,"
                + "attachments:[{id:5,filename:'a.pdf',type:'PDF'},'junk']}"));
        assertEquals(1, e.getAttachments().size());
        assertEquals("", e.getNote());
        e.setNote("oil");
        e.setReminderDays(4);
        // Attachments do not come through the parcel, and the vehicle id, absent from the JSON,
        // reads back as -1.
        Expense p = parcel(e, Expense.CREATOR);
        assertEquals(0, p.getAttachments().size());
        assertEquals(7, p.getId());
        assertEquals(-1, p.getVehicleId());
        assertEquals(45.5, p.getCost(), 0);
        // '03.02.2026' is read day first: 3 February 2026.
        assertEquals(day(2026, 2, 3), p.getDate());
        assertEquals("oil", p.getNote());
        assertEquals(4, p.getReminderDays());
        assertEquals(12, p.getRepeatInterval());
        // An unparseable date falls back to the current time.
        assertTrue(near(new Expense(new JSONObject("{date:'bad'}")).getDate()));

        CostNote c = new CostNote(new JSONObject("{id:4,costtype:2,cost:9.9,date:'31.12.2025',repeatinterval:6}"));
        c.setTankId(3);
        c.setSortId(2);
        c.setState(CostNote.ChangeState.Changed);
        // Tank id, sort id and change state, set after parsing, all survive the parcel.
        CostNote q = parcel(c, CostNote.CREATOR);
        assertEquals(4, q.getId());
        assertEquals(3, q.getTankId());
        assertEquals(2, q.getSortId());
        assertEquals(9.9, q.getCost(), 0);
        assertEquals(day(2025, 12, 31), q.getDate());
        assertEquals(CostNote.ChangeState.Changed, q.getState());
        assertEquals(6, q.getRepeatInterval());
    }

    @Test
    public void fuelingFromJsonAndParcelAndTags() throws Exception {
        Fueling f = new Fueling(new JSONObject("{id:8,type:'notfull',odometer:500,trip:410.5,quantity:30,"
                + "attributes:'wintertires;ac',streets:'city,land',position:'52.5,13.25',date:'01.03.2026'}"));
        // Attributes separated by ';' come back joined by commas.
        assertEquals("wintertires,ac", f.getAttributeTags());
        assertEquals("city,land", f.getRoadTags());
        f.setVehicleId(3);
        f.setFast(true);
        Fueling p = parcel(f, Fueling.CREATOR);
        // Type 'notfull' maps to Partial, while an unknown type such as '?' gives Full.
        assertEquals(Fueling.FillType.Partial, p.getFillType());
        assertEquals(3, p.getVehicleId());
        assertEquals(410.5, p.getTrip(), 0);
        assertEquals(52.5, p.getPosition().latitude, 0);
        assertEquals(13.25, p.getPosition().longitude, 0);
        assertEquals(day(2026, 3, 1), p.getDate());
        // After the round trip the fast flag shows up as a "fast" tag right after "wintertires".
        assertEquals("wintertires,fast,ac", p.getAttributeTags());
        assertEquals("city,land", p.getRoadTags());
        // A position whose parts are not numbers gives null.
        assertNull(new Fueling(new JSONObject("{position:'a,b'}")).getPosition());
        assertEquals(Fueling.FillType.Full, new Fueling(new JSONObject("{type:'?'}")).getFillType());
    }

    @Test
    public void fuelingIsComplete() throws Exception {
        Fueling f = new Fueling();
        f.setQuantity(40);
        // A fueling with quantity but no trip is incomplete until a trip is set.
        assertFalse(f.isComplete());
        f.setTrip(500);
        assertTrue(f.isComplete());
        f.setVehicleId(-1);
        assertFalse(f.isComplete());
        f.setTrip(-1);
        f.setFillType(Fueling.FillType.Partial);
        f.setVehicleId(1);
        // A partial fill with trip -1 still counts as complete, while vehicle id -1 or 0, or a
        // quantity of 0, makes a fueling incomplete.
        assertTrue(f.isComplete());
        f.setVehicleId(0);
        assertFalse(f.isComplete());
        f.setVehicleId(1);
        f.setQuantity(0);
        assertFalse(f.isComplete());
        // A fueling parsed from an empty JSON object counts as complete.
        assertTrue(new Fueling(new JSONObject("{}")).isComplete());
    }

    @Test
    public void reminderFromJsonAndParcelAndDue() throws Exception {
        Reminder r = new Reminder(new JSONObject("{id:3,vehicle:9,days_before:5,next_odometer:15000,"
                + "mail_notification:1,note:'oil',completed:1,nextdate:'01.01.2020'}"));
        assertTrue(r.isOverdue());
        assertFalse(r.isDue());
        Reminder p = parcel(r, Reminder.CREATOR);
        assertEquals(9, p.getVehicleId());
        assertEquals(5, p.getDaysBefore());
        assertEquals(15000, p.getNextOdometer());
        assertTrue(p.getMailNotification());
        assertEquals("oil", p.getNote());
        assertEquals(Reminder.ReminderState.Completed, p.getState());
        assertEquals(day(2020, 1, 1), p.getNextDate());
        // A reminder without a next date parcels back with null rather than a date.
        assertNull(parcel(new Reminder(), Reminder.CREATOR).getNextDate());

        long now = System.currentTimeMillis();
        // The next date lies 2.5 days ahead: getRemainingDays gives floor(-2.5) = -3 and
        // getRemainingDistance gives 14200 - 15000 = -800, so both count negative while the target
        // is ahead.
        Reminder d = new Reminder(1, -1, 1, new Date(now + DAY * 5 / 2), 3, 0, 15000, 0, false, "",
                Reminder.ReminderState.ChangedToComplete, 14200);
        assertTrue(d.isDue());
        assertFalse(d.isOverdue());
        assertEquals(-3, d.getRemainingDays());
        assertEquals(-800, d.getRemainingDistance());
        // A days-before window of 2 no longer reaches a date 2.5 days ahead, so the reminder stops
        // being due.
        d.setDaysBefore(2);
        assertFalse(d.isDue());
        d.setNextDate(new Date(now - DAY * 3 / 2));
        assertTrue(d.isOverdue());
        // A date 1.5 days past gives floor(1.5) = 1 remaining day and makes the reminder overdue.
        assertEquals(1, d.getRemainingDays());
        d.setNextDate(null);
        assertEquals(0, d.getRemainingDays());
        assertFalse(d.isDue());
        // With no date, the next odometer equal to the last argument, 14200, makes the reminder
        // due by distance, while a next odometer of 0 never is.
        d.setNextOdometer(14200);
        assertTrue(d.isOdometerDue());
        assertTrue(d.isDue());
        d.setNextOdometer(0);
        assertFalse(d.isOdometerDue());
    }

    @Test
    public void tireSetDatesAndType() throws Exception {
        // The type string is built from the enum constant, so the test follows its name.
        TireSet t = new TireSet(new JSONObject("{install_date:'01.04.2025',remove_date:'01.10.2025',type:'"
                + TireSet.TireType.winter + "'}"));
        assertEquals(TireSet.TireType.winter, t.getType());
        assertEquals(day(2025, 4, 1), t.getInstallDate());
        assertEquals(day(2025, 10, 1), t.getRemoveDate());
        // A bad install date falls back to now, an unknown type to allyear, and a missing remove
        // date stays null.
        t = new TireSet(new JSONObject("{install_date:'x',type:'?'}"));
        assertEquals(TireSet.TireType.allyear, t.getType());
        assertTrue(near(t.getInstallDate()));
        assertNull(t.getRemoveDate());
        // tires still mounted: no remove date, the install date stays
        t = new TireSet(new JSONObject("{install_date:'01.04.2025',remove_date:''}"));
        assertEquals(day(2025, 4, 1), t.getInstallDate());
        assertNull(t.getRemoveDate());
        assertEquals(TireSet.TireType.summer,
                new TireSet(new JSONObject("{type:'" + TireSet.TireType.summer + "'}")).getType());
    }

    @Test
    public void carModelKeepsAPictureTimestampBeyondTheIntRange() throws Exception {
        // The timestamp is beyond the int range, so it has to be read as a long to come back
        // unchanged.
        assertEquals(1767225600000L,
                new CarModel(new JSONObject("{id:1,picture_ts:1767225600000}")).getPictureTimestamp());
    }

    @Test
    public void attachmentTypesAndParseUtils() throws Exception {
        // Extensions come back upper case, and an unsupported type gives ""; a null MIME type
        // counts as unsupported.
        assertEquals("PNG", Attachment.mimeToExtension("image/png"));
        assertEquals("", Attachment.mimeToExtension("text/plain"));
        assertTrue(Attachment.isSupportedMime("application/pdf"));
        assertFalse(Attachment.isSupportedMime("text/plain"));
        assertFalse(Attachment.isSupportedMime(null));
        // An empty extension leaves the attachment on JPG with MIME type image/jpeg.
        Attachment a = new Attachment(1, "f", Attachment.mimeToExtension("text/plain"));
        assertEquals(Attachment.FileType.JPG, a.getFileType());
        assertEquals("image/jpeg", a.getMimeType());

        // A comma is taken as the decimal point; an empty string gives the default, 1, but
        // unparseable text gives 0.
        assertEquals(3.5, ParseUtils.parseDoubleOrDefault("3,5", 1), 0);
        assertEquals(1, ParseUtils.parseDoubleOrDefault("", 1), 0);
        assertEquals(0, ParseUtils.parseDoubleOrDefault("abc", 1), 0);
        assertEquals(0, ParseUtils.parseIntOrZero("x"));
        JSONObject json = new JSONObject("{a:null,b:'v'}");
        // A JSON null and a missing key both read as "".
        assertEquals("", ParseUtils.optStringOrEmpty(json, "a"));
        assertEquals("", ParseUtils.optStringOrEmpty(json, "c"));
        assertEquals("v", ParseUtils.optStringOrEmpty(json, "b"));
    }
}
