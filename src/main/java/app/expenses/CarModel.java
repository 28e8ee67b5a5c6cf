/*
 * Holds one car's settings, filled either from the positional constructor or from a JSON object
 * whose missing keys fall back to defaults.
 */
package app.expenses;

import java.util.List;

import org.json.JSONObject;

/**
 * The tires, driving style, tank, extras and fuel sort lists and the report type are set only
 * through setters. They stay null after either constructor.
 */
public class CarModel {
	private int id;
	private String make;
	private String model;
	private double consumption;
	private String consumptionUnit;
	private String tripUnit;
	private int mainTankType;
	private int mainTank;
	private int reserved;
	private String sign;
	private String country;
	private long pictureTimestamp;
	private String bcConsumptionUnit;
	private double capacity;

	/**
	 * Raw lists: this class fixes no element type, and each getter hands back the stored list
	 * itself rather than a copy.
	 */
	private List tires;
	private List drivingStyles;
	private List tanks;
	private List extras;
	private List fuelSorts;
	/**
	 * Null until setType is called.
	 */
	private Report type;

	public CarModel(int id, String make, String model, double consumption,
			String consumptionUnit, String tripUnit,
			int mainTankType, int mainTank,
			String sign, String country, long pictureTimestamp, String bcConsumptionUnit, double capacity) {

		this.id = id;
		this.make = make;
		this.model = model;
		this.consumption = consumption;
		this.consumptionUnit = consumptionUnit;
		this.tripUnit = tripUnit;
		this.mainTankType = mainTankType;
		this.mainTank = mainTank;
		this.reserved = reserved;
		this.sign = sign;
		this.country = country;
		this.pictureTimestamp = pictureTimestamp;
		this.bcConsumptionUnit = bcConsumptionUnit;
		this.capacity = capacity;
	}

	public String getBcConsumptionUnit() {
		return bcConsumptionUnit;
	}

	public double getCapacity() {
		return capacity;
	}

	public double getConsumption() {
		return consumption;
	}

	public String getConsumptionUnit() {
		return consumptionUnit;
	}

	public Report getType() {
		return type;
	}

	public List getDrivingStyles() {
		return drivingStyles;
	}

	public String getCountry() {
		return country;
	}

	public List getExtras() {
		return extras;
	}

	public int getId() {
		return id;
	}

	public int getMainTank() {
		return mainTank;
	}

	public int getMainTankType() {
		return mainTankType;
	}

	public String getMake() {
		return make;
	}

	public String getModel() {
		return model;
	}

	public List getTanks() {
		return tanks;
	}

	public long getPictureTimestamp() {
		return pictureTimestamp;
	}

	public List getFuelSorts() {
		return fuelSorts;
	}

	public String getSign() {
		return sign;
	}

	public List getTires() {
		return tires;
	}

	public String getTripUnit() {
		return tripUnit;
	}

	/**
	 * capacity is the only scalar field with a setter; every other scalar is fixed at
	 * construction.
	 */
	public void setCapacity(double capacity) {
		this.capacity = capacity;
	}

	public void setType(Report type) {
		this.type = type;
	}

	/**
	 * Each list setter keeps the caller's list reference, so later changes to that list show
	 * through the getter.
	 */
	public void setDrivingStyles(List list) {
		this.drivingStyles = list;
	}

	public void setExtras(List extras) {
		this.extras = extras;
	}

	public void setTanks(List list) {
		this.tanks = list;
	}

	public void setFuelSorts(List fuelSorts) {
		this.fuelSorts = fuelSorts;
	}

	public void setTires(List list) {
		this.tires = list;
	}

	/**
	 * Each key is read with a fallback: a missing id or consumption gives -1, a missing
	 * maintanktype or maintank gives 0, and a missing make gives an empty string.
	 */
	public CarModel(JSONObject o) {
		id = o.optInt("id", -1);
		make = o.optString("make", "");
		model = ParseUtils.optStringOrEmpty(o, "model");
		consumption = o.optDouble("consumption", -1);
		consumptionUnit = ParseUtils.optStringOrEmpty(o, "consumptionunit");
		tripUnit = ParseUtils.optStringOrEmpty(o, "tripunit");
		mainTankType = o.optInt("maintanktype", 0);
		mainTank = o.optInt("maintank", 0);
		sign = ParseUtils.optStringOrEmpty(o, "sign");
		country = ParseUtils.optStringOrEmpty(o, "country");
		// A missing key gives -1.
		pictureTimestamp = o.optLong("picture_ts", -1);
		bcConsumptionUnit = ParseUtils.optStringOrEmpty(o, "bcconsumptionunit");
		// optDouble without a fallback gives NaN when the key is missing or not a number, unlike
		// consumption's -1.
		capacity = o.optDouble("capacity");
	}
}
