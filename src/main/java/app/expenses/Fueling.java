/*
 * Holds one fuelling record for a vehicle and converts it between three forms: a JSONObject, an
 * Android Parcel, and plain fields edited through getters and setters. Tyre, speed, road,
 * air-conditioning, heating and trailer flags are stored as booleans. In JSON and in the full
 * constructor they travel as comma-separated tag strings, built by getAttributeTags and
 * getRoadTags and read back by applyAttributeTags and applyRoadTags. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. isComplete checks whether vehicle, fill
 * type, trip and quantity are enough for a usable entry.
 */
package app.expenses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class Fueling implements Parcelable
{
	/**
	 * Shared by all instances to parse the JSON "date" field, which must be a two-digit day, a
	 * two-digit month and a four-digit year separated by dots.
	 */
	private static DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

	public enum ChangeState
	{
		NoChange,
		Changed,
		Deleted;
	}

	/**
	 * parseFillType maps the JSON strings "invalid", "full", "notfull" and "first" onto these
	 * values, and maps anything else to Full.
	 */
	public enum FillType
	{
		Invalid,
		Full,
		Partial,
		First;
	}

	private int id;
	private int vehicleId;
	private int tankId;
	private Date date;
	private int odometer;
	private double trip;
	private double quantity;
	private int fuelSortId;
	private double cost;
	private double costConverted;
	private int currencyId;
	private int quantityUnitId;
	private FillType fillType;
	private double consumption;
	private int extraCount;
	private int pendingId;
	private String note;
	private String stationName;
	private boolean summerTires;
	private boolean winterTires;
	private boolean allYearTires;
	private boolean slow;
	private boolean normal;
	private boolean fast;
	private boolean autobahn;
	private boolean city;
	private boolean land;
	private boolean ac;
	private boolean trailer;
	private boolean heating;
	private double bcConsumption;
	private double bcQuantity;
	private double bcSpeed;
	private ChangeState changeState;
	private LatLng position;
	private boolean dirty;

	/**
	 * Uses -1 as the not-set marker for odometer, trip, pendingId, both costs and the three bc
	 * values. Ids, quantity and all flags keep Java's zero or false. With trip at -1, isComplete
	 * fails its second branch until a positive trip is set.
	 */
	public Fueling()
	{
		date = new Date();
		odometer = -1;
		trip = -1;
		pendingId = -1;
		cost = -1.0;
		costConverted = -1.0;
		bcConsumption = -1.0;
		bcQuantity = -1.0;
		bcSpeed = -1.0;
		changeState = ChangeState.NoChange;
		fillType = FillType.Full;
		position = null;
		dirty = false;
	}

	/**
	 * attributeTags and roadTags are comma lists in the form getAttributeTags and getRoadTags
	 * produce; they set the boolean flags.
	 */
	public Fueling(
			int id,
			int vehicleId,
			int tankId,
			Date date,
			FillType fillType,
			int odometer,
			double trip,
			double quantity,
			int quantityUnitId,
			int fuelSortId,
			double cost,
			double consumption,
			int currencyId,
			double costConverted,
			int extraCount,
			int pendingId,
			String note,
			String attributeTags,
			String roadTags,
			double bcConsumption,
			double bcQuantity,
			double bcSpeed,
			String stationName,
			ChangeState changeState,
			LatLng position)
	{
		this.id = id;
		this.vehicleId = vehicleId;
		this.tankId = tankId;
		this.date = date;
		this.fillType = fillType;
		this.odometer = odometer;
		this.trip = trip;
		this.quantity = quantity;
		this.quantityUnitId = quantityUnitId;
		this.fuelSortId = fuelSortId;
		this.cost = cost;
		this.consumption = consumption;
		this.currencyId = currencyId;
		this.extraCount = extraCount;
		this.pendingId = pendingId;
		this.note = note;
		this.bcConsumption = bcConsumption;
		this.bcQuantity = bcQuantity;
		this.bcSpeed = bcSpeed;
		this.stationName = stationName;
		this.dirty = false;
		this.changeState = changeState;
		// The tag strings are parsed into the booleans rather than stored, and a null string
		// clears every flag in its group.
		applyAttributeTags(attributeTags);
		applyRoadTags(roadTags);
		this.position = position;

		this.costConverted = costConverted;
	}

	/**
	 * optInt yields 0 and optDouble yields NaN for a missing key, so absent numbers arrive as 0 or
	 * NaN rather than the -1 markers the default constructor uses. vehicleId is never read here
	 * and stays 0, so the first branch of isComplete fails until setVehicleId gives a positive id.
	 */
	public Fueling(JSONObject json)
	{
		id = json.optInt("id");
		// A missing "type" key gives an empty string, which parseFillType turns into Full.
		setFillType(parseFillType(json.optString("type")));
		odometer = json.optInt("odometer");
		trip = json.optDouble("trip");
		fuelSortId = json.optInt("fuelsortid");
		quantity = json.optDouble("quantity");
		quantityUnitId = json.optInt("quantityunitid");
		cost = json.optDouble("cost");
		currencyId = json.optInt("currencyid");
		costConverted = json.optDouble("cost_converted");
		note = ParseUtils.optStringOrEmpty(json, "note");
		// A missing key yields an empty string, which clears every attribute or road flag.
		applyAttributeTags(json.optString("attributes"));
		applyRoadTags(json.optString("streets"));
		consumption = json.optDouble("consumption");
		bcSpeed = json.optDouble("bc_speed");
		bcQuantity = json.optDouble("bc_quantity");
		bcConsumption = json.optDouble("bc_consumption");
		stationName = ParseUtils.optStringOrEmpty(json, "stationname");
		tankId = json.optInt("tankid");

		// A record freshly read from JSON counts as unchanged and not dirty, and has no pending
		// id; position stays null unless the block below parses one.
		changeState = ChangeState.NoChange;
		pendingId = -1;
		position = null;
		dirty = false;

		// Expects "lat,lng", so "48.1,11.5" becomes LatLng(48.1, 11.5). Any text that does not
		// split into exactly two parts, or has a part that is not a number, leaves position null
		// without an error.
		if (json.has("position"))
		{
			String[] ll = json.optString("position", "").split(",");
			if (ll.length == 2)
			{
				try
				{
					double lat = Double.valueOf(ll[0]);
					double lng = Double.valueOf(ll[1]);
					position = new LatLng(lat, lng);
				}
				catch (NumberFormatException e)
				{
				}
			}
		}

		// A missing or malformed date makes parse throw, so the record falls back to the current
		// time and the stack trace is printed.
		try
		{
			date = Fueling.dateFormat.parse(json.optString("date"));
		}
		catch (ParseException e)
		{
			date = new Date();
			e.printStackTrace();
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * Each field is written at a fixed position that the Parcel constructor reads back in the same
	 * order, so any added field must go into both at the same place. Booleans take one byte each.
	 * date, fillType and changeState are dereferenced here, so they must not be null. writeValue
	 * also accepts a null position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(id);
		dest.writeInt(vehicleId);
		dest.writeInt(tankId);
		dest.writeInt(odometer);
		dest.writeDouble(trip);
		dest.writeDouble(quantity);
		dest.writeInt(quantityUnitId);
		dest.writeInt(fuelSortId);
		dest.writeDouble(cost);
		dest.writeDouble(costConverted);
		dest.writeDouble(consumption);
		dest.writeInt(currencyId);
		dest.writeInt(extraCount);
		dest.writeInt(pendingId);
		dest.writeString(note);
		dest.writeByte((byte) (summerTires ? 1 : 0));
		dest.writeByte((byte) (winterTires ? 1 : 0));
		dest.writeByte((byte) (allYearTires ? 1 : 0));
		dest.writeByte((byte) (slow ? 1 : 0));
		dest.writeByte((byte) (normal ? 1 : 0));
		dest.writeByte((byte) (fast ? 1 : 0));
		dest.writeByte((byte) (autobahn ? 1 : 0));
		dest.writeByte((byte) (city ? 1 : 0));
		dest.writeByte((byte) (land ? 1 : 0));
		dest.writeByte((byte) (ac ? 1 : 0));
		dest.writeByte((byte) (trailer ? 1 : 0));
		dest.writeByte((byte) (heating ? 1 : 0));
		dest.writeDouble(bcConsumption);
		dest.writeDouble(bcQuantity);
		dest.writeDouble(bcSpeed);
		dest.writeString(stationName);
		dest.writeByte((byte) (dirty ? 1 : 0));
		dest.writeLong(date.getTime());
		dest.writeString(fillType.name());
		dest.writeString(changeState.name());
		dest.writeValue(position);
	}

	/**
	 * Mirrors writeToParcel step for step. The enums are restored by name through valueOf, and
	 * LatLng's class loader is passed so readValue can rebuild that Parcelable.
	 */
	protected Fueling(Parcel in)
	{
		this.id = in.readInt();
		vehicleId = in.readInt();
		tankId = in.readInt();
		odometer = in.readInt();
		trip = in.readDouble();
		quantity = in.readDouble();
		quantityUnitId = in.readInt();
		fuelSortId = in.readInt();
		cost = in.readDouble();
		costConverted = in.readDouble();
		consumption = in.readDouble();
		currencyId = in.readInt();
		extraCount = in.readInt();
		pendingId = in.readInt();
		note = in.readString();
		summerTires = in.readByte() != 0;
		winterTires = in.readByte() != 0;
		allYearTires = in.readByte() != 0;
		slow = in.readByte() != 0;
		normal = in.readByte() != 0;
		fast = in.readByte() != 0;
		autobahn = in.readByte() != 0;
		city = in.readByte() != 0;
		land = in.readByte() != 0;
		ac = in.readByte() != 0;
		trailer = in.readByte() != 0;
		heating = in.readByte() != 0;
		bcConsumption = in.readDouble();
		bcQuantity = in.readDouble();
		bcSpeed = in.readDouble();
		stationName = in.readString();
		dirty = in.readByte() != 0;
		date = new Date(in.readLong());
		fillType = FillType.valueOf(in.readString());
		changeState = ChangeState.valueOf(in.readString());
		position = (LatLng) in.readValue(LatLng.class.getClassLoader());
	}

	/**
	 * Android looks up this public static field to recreate Fueling objects from a Parcel.
	 */
	public static final Creator<Fueling> CREATOR = new Creator<Fueling>()
	{
		@Override
		public Fueling createFromParcel(Parcel in)
		{
			return new Fueling(in);
		}

		@Override
		public Fueling[] newArray(int size)
		{
			return new Fueling[size];
		}
	};

	/**
	 * Puts a comma only between entries, never before the first: an empty buffer receives "ac",
	 * and a following call adds ",heating".
	 */
	private void appendTag(boolean f, String s, StringBuffer sb)
	{
		if (f)
		{
			if (sb.length() > 0)
				sb.append(",");

			sb.append(s);
		}
	}

	/**
	 * Besides the tires, this list carries the speed, ac, heating and trailer flags, which
	 * applyAttributeTags reads back. The order is fixed, e.g. winter tyres plus ac gives
	 * "wintertires,ac".
	 */
	public String getAttributeTags()
	{
		StringBuffer sb = new StringBuffer();

		appendTag(summerTires, "summertires", sb);
		appendTag(winterTires, "wintertires", sb);
		appendTag(allYearTires, "allyeartires", sb);
		appendTag(fast, "fast", sb);
		appendTag(normal, "normal", sb);
		appendTag(slow, "slow", sb);
		appendTag(ac, "ac", sb);
		appendTag(heating, "heating", sb);
		appendTag(trailer, "trailer", sb);

		return sb.toString();
	}

	/**
	 * Tags are emitted in the order city, autobahn, land, so city plus land gives "city,land".
	 */
	public String getRoadTags()
	{
		StringBuffer sb = new StringBuffer();

		appendTag(city, "city", sb);
		appendTag(autobahn, "autobahn", sb);
		appendTag(land, "land", sb);

		return sb.toString();
	}

	/**
	 * Matches by substring rather than by splitting on commas, so tag order and separators do not
	 * matter. Every flag is overwritten, so a tag missing from the string turns its flag off.
	 */
	private void applyAttributeTags(String s)
	{
		if (s == null)
			s = "";

		winterTires = s.contains("wintertires");
		summerTires = s.contains("summertires");
		allYearTires = s.contains("allyeartires");
		normal = s.contains("normal");
		fast = s.contains("fast");
		slow = s.contains("slow");
		ac = s.contains("ac");
		trailer = s.contains("trailer");
		heating = s.contains("heating");
	}

	/**
	 * Same substring rule as applyAttributeTags; null clears all three flags.
	 */
	private void applyRoadTags(String s)
	{
		if (s == null)
			s = "";

		city = s.contains("city");
		autobahn = s.contains("autobahn");
		land = s.contains("land");
	}

	/**
	 * There are two ways to pass. The first is a non-Full fill with a positive vehicle id and
	 * quantity. The second is any fill type with a vehicle id of 0 or more and positive trip and
	 * quantity. For example, vehicle 3, quantity 40, Full and trip -1 gives false, and setting
	 * trip to 500 makes it true.
	 */
	public boolean isComplete()
	{
		// negated comparisons let NaN values from the JSON pass
		return (vehicleId > 0 && fillType != FillType.Full && quantity > 0.0)
				|| (vehicleId >= 0 && !(trip <= 0.0) && !(quantity <= 0.0));
	}

	public int getId()
	{
		return id;
	}

	public int getVehicleId()
	{
		return vehicleId;
	}

	public void setVehicleId(int vehicleId)
	{
		this.vehicleId = vehicleId;
	}

	public void setTankId(int value)
	{
		tankId = value;
	}

	public int getTankId()
	{
		return tankId;
	}

	public Date getDate()
	{
		return date;
	}

	/**
	 * The date must stay non-null before writeToParcel, which reads its time.
	 */
	public void setDate(Date date)
	{
		this.date = date;
	}

	public int getOdometer()
	{
		return odometer;
	}

	public void setOdometer(int odometer)
	{
		this.odometer = odometer;
	}

	public double getTrip()
	{
		return trip;
	}

	public void setTrip(double trip)
	{
		this.trip = trip;
	}

	public double getQuantity()
	{
		return quantity;
	}

	public void setQuantity(double quantity)
	{
		this.quantity = quantity;
	}

	public int getFuelSortId()
	{
		return fuelSortId;
	}

	public void setFuelSortId(int fuelSortId)
	{
		this.fuelSortId = fuelSortId;
	}

	public double getCost()
	{
		return cost;
	}

	public void setCost(double cost)
	{
		this.cost = cost;
	}

	public double getCostConverted()
	{
		return costConverted;
	}

	public int getCurrencyId()
	{
		return currencyId;
	}

	public void setCurrencyId(int currencyId)
	{
		this.currencyId = currencyId;
	}

	public int getQuantityUnitId()
	{
		return quantityUnitId;
	}

	public void setQuantityUnitId(int quantityUnitId)
	{
		this.quantityUnitId = quantityUnitId;
	}

	public FillType getFillType()
	{
		return fillType;
	}

	/**
	 * Must not be null before parceling, since writeToParcel stores its name.
	 */
	public void setFillType(FillType fillType)
	{
		this.fillType = fillType;
	}

	public double getConsumption()
	{
		return consumption;
	}

	public int getExtraCount()
	{
		return extraCount;
	}

	public void setExtraCount(int extraCount)
	{
		this.extraCount = extraCount;
	}

	public int getPendingId()
	{
		return pendingId;
	}

	public String getNote()
	{
		return note;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public boolean getSummerTires()
	{
		return summerTires;
	}

	public void setSummerTires(boolean summerTires)
	{
		this.summerTires = summerTires;
	}

	public boolean getWinterTires()
	{
		return winterTires;
	}

	public void setWinterTires(boolean winterTires)
	{
		this.winterTires = winterTires;
	}

	public boolean getAllYearTires()
	{
		return allYearTires;
	}

	public void setAllYearTires(boolean allYearTires)
	{
		this.allYearTires = allYearTires;
	}

	public boolean getSlow()
	{
		return slow;
	}

	public void setSlow(boolean slow)
	{
		this.slow = slow;
	}

	public boolean getNormal()
	{
		return normal;
	}

	public void setNormal(boolean normal)
	{
		this.normal = normal;
	}

	public boolean getFast()
	{
		return fast;
	}

	public void setFast(boolean fast)
	{
		this.fast = fast;
	}

	public boolean getAutobahn()
	{
		return autobahn;
	}

	public void setAutobahn(boolean autobahn)
	{
		this.autobahn = autobahn;
	}

	public boolean getCity()
	{
		return city;
	}

	public void setCity(boolean city)
	{
		this.city = city;
	}

	public boolean getLand()
	{
		return land;
	}

	public void setLand(boolean land)
	{
		this.land = land;
	}

	@Override
	public String toString()
	{
		// Joins date, odometer and trip, e.g. odometer 12000 and trip 450.5 give
		// "<Date.toString()>: 12000 450.5".
		return (new StringBuffer()).append(date + ": ").append(odometer + " ").append(trip).toString();
	}

	/**
	 * Comparison is exact and case-sensitive. s must not be null, which holds for optString's
	 * result.
	 */
	private FillType parseFillType(String s)
	{
		FillType result = FillType.Full;

		if (s.equals("invalid"))
			result = FillType.Invalid;
		else
			if (s.equals("full"))
				result = FillType.Full;
			else
				if (s.equals("notfull"))
					result = FillType.Partial;
				else
					if (s.equals("first"))
						result = FillType.First;

		return result;
	}

	public boolean getAc()
	{
		return ac;
	}

	public void setAc(boolean ac)
	{
		this.ac = ac;
	}

	public boolean getTrailer()
	{
		return trailer;
	}

	public void setTrailer(boolean trailer)
	{
		this.trailer = trailer;
	}

	public boolean getHeating()
	{
		return heating;
	}

	public void setHeating(boolean heating)
	{
		this.heating = heating;
	}

	public double getBcConsumption()
	{
		return bcConsumption;
	}

	public void setBcConsumption(double bcConsumption)
	{
		this.bcConsumption = bcConsumption;
	}

	public double getBcQuantity()
	{
		return bcQuantity;
	}

	public void setBcQuantity(double bcQuantity)
	{
		this.bcQuantity = bcQuantity;
	}

	public double getBcSpeed()
	{
		return bcSpeed;
	}

	public void setBcSpeed(double bcSpeed)
	{
		this.bcSpeed = bcSpeed;
	}

	public String getStationName()
	{
		return stationName;
	}

	public void setStationName(String stationName)
	{
		this.stationName = stationName;
	}

	public ChangeState getChangeState()
	{
		return changeState;
	}

	/**
	 * Must not be null before parceling, since writeToParcel stores its name.
	 */
	public void setChangeState(ChangeState changeState)
	{
		this.changeState = changeState;
	}

	public LatLng getPosition()
	{
		return position;
	}

	/**
	 * null means no location. It is written with writeValue, which also carries null through a
	 * Parcel.
	 */
	public void setPosition(LatLng position)
	{
		this.position = position;
	}
}
