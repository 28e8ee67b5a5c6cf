/*
 * Holds one cost entry for a vehicle, such as a typed expense with amount, currency, note and
 * repeat interval. It converts the entry between a JSONObject, an Android Parcel and plain fields.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package de.selrotor.smapp_android.datamodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.expenses.ParseUtils;

import org.json.JSONObject;

public class CostNote implements Parcelable
{
	public enum ChangeState
	{
		NoChange,
		Changed,
		Deleted;
	}
	
	private int id;
	private int vehicleId;
	private int tankId;
	private Date date;
	private int odometer;
	private int costType;
	private double cost;
	private int currencyId;
	private String note;
	private ChangeState state;
	private int sortId;
	private int repeatInterval;

	private static DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

	/**
	 * date defaults to now, and odometer and vehicleId to -1. tankId, sortId, costType and cost
	 * stay 0, and note stays null.
	 */
	public CostNote()
	{
		date = new Date();
		odometer = -1;
		vehicleId = -1;
		state = ChangeState.NoChange;
	}

	public CostNote(int id, int vehicleId, int tankId, Date date, int odometer, int costType,
			double cost, int currencyId, String note, ChangeState state, int sortId, int repeatInterval)
	{
		this.id = id;
		this.vehicleId = vehicleId;
		this.tankId = tankId;
		this.date = date;
		this.odometer = odometer;
		this.costType = costType;
		this.cost = cost;
		this.currencyId = currencyId;
		this.note = note;
		this.state = state;
		this.sortId = sortId;
		this.repeatInterval = repeatInterval;
	}

	/**
	 * A missing integer key becomes 0 through optInt and a missing cost becomes NaN through
	 * optDouble. vehicleId is fixed at -1, and tankId and sortId are not read, so they stay 0.
	 */
	public CostNote(JSONObject json)
	{
		id = json.optInt("id");
		odometer = json.optInt("odometer");
		costType = json.optInt("costtype");
		cost = json.optDouble("cost");
		currencyId = json.optInt("currencyid");
		note = ParseUtils.optStringOrEmpty(json, "note");
		state = ChangeState.NoChange;
		vehicleId = -1;

		// A missing or malformed date makes parse throw, so the entry falls back to the current
		// time.
		try
		{
			date = CostNote.dateFormat.parse(json.optString("date"));
		}
		catch (ParseException e)
		{
			date = new Date();
			e.printStackTrace();
		}

		repeatInterval = json.optInt("repeatinterval");
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	/**
	 * date and state are dereferenced here, so neither may be null. Any added field must go into
	 * the Parcel constructor at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(id);
		dest.writeInt(vehicleId);
		dest.writeInt(tankId);
		dest.writeInt(odometer);
		dest.writeInt(costType);
		dest.writeDouble(cost);
		dest.writeInt(currencyId);
		dest.writeString(note);
		dest.writeInt(sortId);
		dest.writeLong(date.getTime());
		dest.writeString(state.name());
		dest.writeInt(repeatInterval);
	}

	protected CostNote(Parcel in)
	{
		this.id = in.readInt();
		vehicleId = in.readInt();
		tankId = in.readInt();
		odometer = in.readInt();
		costType = in.readInt();
		cost = in.readDouble();
		currencyId = in.readInt();
		note = in.readString();
		sortId = in.readInt();
		date = new Date(in.readLong());
		state = ChangeState.valueOf(in.readString());
		repeatInterval = in.readInt();
	}

	/**
	 * Android looks up this public static field to recreate CostNote objects from a Parcel.
	 */
	public static final Creator<CostNote> CREATOR = new Creator<CostNote>()
	{
		@Override
		public CostNote createFromParcel(Parcel in)
		{
			return new CostNote(in);
		}

		@Override
		public CostNote[] newArray(int size)
		{
			return new CostNote[size];
		}
	};

	public int getId()
	{
		return id;
	}

	public int getVehicleId()
	{
		return vehicleId;
	}

	public void setTankId(int tankId)
	{
		this.tankId = tankId;
	}

	public int getTankId()
	{
		return tankId;
	}

	public Date getDate()
	{
		return date;
	}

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

	public int getCostType()
	{
		return costType;
	}

	public void setCostType(int costType)
	{
		this.costType = costType;
	}

	public double getCost()
	{
		return cost;
	}

	public void setCost(double cost)
	{
		this.cost = cost;
	}

	public int getCurrencyId()
	{
		return currencyId;
	}

	public void setCurrencyId(int currencyId)
	{
		this.currencyId = currencyId;
	}

	public String getNote()
	{
		return note;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public ChangeState getState()
	{
		return state;
	}

	/**
	 * Must not be null before parceling, since writeToParcel stores its name.
	 */
	public void setState(ChangeState state)
	{
		this.state = state;
	}

	public int getSortId()
	{
		return sortId;
	}

	public void setSortId(int sortId)
	{
		this.sortId = sortId;
	}

	public int getRepeatInterval()
	{
		return repeatInterval;
	}

	/**
	 * Read from the JSON key "repeatinterval", where a missing key gives 0.
	 */
	public void setRepeatInterval(int value)
	{
		repeatInterval = value;
	}
}
