/*
 * Holds one vehicle's trip, quantity, cost and CO2 totals, its consumption and units, and a fuel
 * sort type that selects a color. Values come either from a JSON object, where missing numbers
 * default to 0 except the consumption unit id, or from a positional constructor; both start with
 * empty trip and refueling lists. The no-arg constructor sets only the cost and quantity units.
 */
package app.expenses;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Vehicle {
	private String costUnit;
	private String quantityUnit;

	private int vehicleId;
	private int fuelSortType;
	private int quantityUnitType;

	private double consumption;
	private String name;
	private String consumptionUnit;
	private double tripSum;
	private double quantitySum;
	private String tripSumUnit;
	private double costSum;
	private double costTripSum;
	private double co2;
	private double co2TripSum;
	private double co2QuantitySum;
	private int consumptionUnitId;
	private double maxKmPos;

	private List trips;
	private List refuelings;

	public Vehicle(JSONObject o) {
		vehicleId = o.optInt("id", 0);
		fuelSortType = o.optInt("fuelsorttype", 0);
		quantityUnitType = o.optInt("quantityunittype", 0);
		consumption = o.optDouble("consumption", 0);
		name = ParseUtils.optStringOrEmpty(o, "name");
		consumptionUnit = ParseUtils.optStringOrEmpty(o, "consumptionunit");
		tripSum = o.optDouble("tripsum", 0);
		quantitySum = o.optDouble("quantitysum", 0);
		// JSON keys differ from field names here: quantityUnit reads quantitysumunit, and below,
		// tripSumUnit reads tripsumunit and costUnit reads costsumunit.
		quantityUnit = ParseUtils.optStringOrEmpty(o, "quantitysumunit");
		tripSumUnit = ParseUtils.optStringOrEmpty(o, "tripsumunit");
		costSum = o.optDouble("costsum", 0);
		costTripSum = o.optDouble("costtripsum", 0);
		costUnit = ParseUtils.optStringOrEmpty(o, "costsumunit");
		co2 = o.optDouble("co2", 0);
		co2TripSum = o.optDouble("co2tripsum", 0);
		co2QuantitySum = o.optDouble("co2quantitysum", 0);
		// Falls back to 2, unlike the other numbers here, which fall back to 0.
		consumptionUnitId = o.optInt("consumptionunitid", 2);
		maxKmPos = o.optDouble("maxkmpos", 0);

		// Both lists start empty rather than null, unlike after the no-arg constructor.
		trips = new ArrayList();
		refuelings = new ArrayList();
	}

	public double getCo2() {
		return co2;
	}

	public double getCo2QuantitySum() {
		return co2QuantitySum;
	}

	public double getCo2TripSum() {
		return co2TripSum;
	}

	/**
	 * Return main color for fuelsort
	 */
	public int getFuelColor() {
		// Starts at the value kept for types 3 and 4, whose case breaks without assigning; types
		// 2, 5, 6 and 7 get their own values, and any other type, 0 and 1 included, takes the
		// default branch. For example, type 4 returns 0xFFE0B8B8 and type 9 returns 0xFF9AB8FE.
		int color = 0xFFE0B8B8;
		switch (getFuelSortType()) {
			case 2:
				color = 0xFFA6BDF2;
			break;
			case 3:
			case 4:
			break;
			case 5:
				color = 0xFFFDF167;
			break;
			case 6:
				color = 0xFF2B4C9C;
			break;
			case 7:
				color = 0xFF3B77FF;
			break;
			default:
				color = 0xFF9AB8FE;
		}
		return color;
	}

	public double getConsumption() {
		return consumption;
	}

	public String getConsumptionUnit() {
		return consumptionUnit;
	}

	public int getConsumptionUnitId() {
		return consumptionUnitId;
	}

	public double getCostSum() {
		return costSum;
	}

	public String getCostUnit() {
		return costUnit;
	}

	public double getCostTripSum() {
		return costTripSum;
	}

	/**
	 * Returns the stored list itself; setTrips and setRefuelings replace it with the caller's
	 * list.
	 */
	public List getTrips() {
		return trips;
	}

	public int getFuelSortType() {
		return fuelSortType;
	}

	public int getId() {
		return vehicleId;
	}

	public double getMaxKmPos() {
		return maxKmPos;
	}

	public String getName() {
		return name;
	}

	public List getRefuelings() {
		return refuelings;
	}

	public int getQuantityUnitType() {
		return quantityUnitType;
	}

	public double getQuantitySum() {
		return quantitySum;
	}

	public String getQuantityUnit() {
		return quantityUnit;
	}

	public double getTripSum() {
		return tripSum;
	}

	public String getTripSumUnit() {
		return tripSumUnit;
	}

	public void setTrips(List trips) {
		this.trips = trips;
	}

	public void setRefuelings(List refuelings) {
		this.refuelings = refuelings;
	}

	/**
	 * Argument order differs from the JSON reading order: consumptionunitid follows
	 * consumptionunit, and co2sum is stored in co2.
	 */
	public Vehicle(int id, int fuelsorttype, int quantityunittype,
			double consumption,
			String name, String consumptionunit, int consumptionunitid,
			double tripsum,
			double quantitysum, String quantityunit, String tripunit,
			double costsum,
			double costtripsum, String costunit, double co2sum,
			double co2tripsum,
			double co2quantitysum, double maxkmpos) {
		vehicleId = id;
		fuelSortType = fuelsorttype;
		quantityUnitType = quantityunittype;
		this.consumption = consumption;
		this.name = name;
		consumptionUnit = consumptionunit;
		tripSum = tripsum;
		quantitySum = quantitysum;
		quantityUnit = quantityunit;
		tripSumUnit = tripunit;
		this.costSum = costsum;
		costTripSum = costtripsum;
		costUnit = costunit;
		co2 = co2sum;
		co2TripSum = co2tripsum;
		co2QuantitySum = co2quantitysum;
		consumptionUnitId = consumptionunitid;
		this.maxKmPos = maxkmpos;

		trips = new ArrayList();
		refuelings = new ArrayList();
	}

	/**
	 * Sets only the cost unit to EUR and the quantity unit to l; the lists and other strings stay
	 * null and the numbers 0.
	 */
	public Vehicle() {
		costUnit = "EUR";
		quantityUnit = "l";
	}
}
