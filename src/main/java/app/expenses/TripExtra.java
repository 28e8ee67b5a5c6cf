/*
 * Holds one named consumption entry with its trip and quantity totals and units, parsed from JSON,
 * and tags it with a category chosen from the caller's class name.
 */
package app.expenses;

import org.json.JSONObject;

public class TripExtra {
	public enum Category {
		TIRES, DRIVING_STYLE, ROADS, EXTRAS, FUELSORTS
	}

	private String name;
	private double consumption;
	private String consumptionUnit;
	private double tripSum;
	private String tripUnit;
	private double quantSum;
	private String quantUnit;
	private int id;
	private Category category;

	/**
	 * Numeric keys fall back to 0 when missing or not numeric.
	 */
	public TripExtra(JSONObject o, String className) {
		name = ParseUtils.optStringOrEmpty(o, "name");
		consumption = o.optDouble("consumption", 0);
		consumptionUnit = ParseUtils.optStringOrEmpty(o, "consumptionunit");
		tripSum = o.optDouble("tripsum", 0);
		tripUnit = ParseUtils.optStringOrEmpty(o, "tripunit");
		quantSum = o.optDouble("quantsum", 0);
		quantUnit = ParseUtils.optStringOrEmpty(o, "quantunit");
		id = o.optInt("id", 0);

		// A class name not listed leaves category null; a null className throws
		// NullPointerException, as any switch on a null String does.
		switch (className) {
			case "driving_style":
				category = Category.DRIVING_STYLE;
			break;
			case "tires":
				category = Category.TIRES;
			break;
			case "roads":
				category = Category.ROADS;
			break;
			case "extras":
				category = Category.EXTRAS;
			break;
			case "fuelsorts":
				category = Category.FUELSORTS;
			break;
		}
	}

	public double getConsumption() {
		return consumption;
	}

	public String getConsumptionUnit() {
		return consumptionUnit;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public double getQuantSum() {
		return quantSum;
	}

	public String getQuantUnit() {
		return quantUnit;
	}

	public double getTripSum() {
		return tripSum;
	}

	public String getTripUnit() {
		return tripUnit;
	}

	public Category getCategory() {
		return category;
	}
}
