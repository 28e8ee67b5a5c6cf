/*
 * Holds a maintenance reminder that falls due by calendar date, by odometer reading, or both, and
 * converts it between JSON, an Android Parcel and plain fields. The due checks compare nextDate
 * with the current clock and lastOdometer with nextOdometer. isDue combines them and ignores
 * reminders whose state is Completed. The parcel methods write and read fields in one shared
 * order.
 */
package app.expenses;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class Reminder implements Parcelable
{
	/**
	 * The JSON constructor produces only Completed or NoChange; the other values come from
	 * setState or the full constructor.
	 */
	public enum ReminderState
	{
		NoChange,
		Changed,
		Deleted,
		ChangedToComplete,
		Completed;
	}

	private int id;
	private int vehicleGroupId;
	private int vehicleId;
	private Date nextDate;
	private int daysBefore;
	private int intervalMonths;
	private int nextOdometer;
	private int odoInterval;
	private boolean mailNotification;
	private String note;
	private int lastOdometer;
	private ReminderState state;

	private static DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

	/**
	 * -1 marks unset ids and lastOdometer. daysBefore starts at 1, so a dated reminder reports due
	 * one day ahead.
	 */
	public Reminder()
	{
		id = -1;
		vehicleGroupId = -1;
		vehicleId = -1;
		nextDate = null;
		daysBefore = 1;
		intervalMonths = 0;
		nextOdometer = 0;
		odoInterval = 0;
		mailNotification = false;
		note = null;
		lastOdometer = -1;
		state = ReminderState.NoChange;
	}

	public Reminder(int id, int vehicleGroupId, int vehicleId, Date nextDate, int daysBefore, int intervalMonths,
			int nextOdometer, int odoInterval, boolean mailNotification, String note, ReminderState state,
			int lastOdometer)
	{
		this.id = id;
		this.vehicleGroupId = vehicleGroupId;
		this.vehicleId = vehicleId;
		this.nextDate = nextDate;
		this.daysBefore = daysBefore;
		this.intervalMonths = intervalMonths;
		this.nextOdometer = nextOdometer;
		this.odoInterval = odoInterval;
		this.mailNotification = mailNotification;
		this.note = note;
		this.state = state;
		this.lastOdometer = lastOdometer;
	}

	/**
	 * vehicleGroupId is not in the JSON and is fixed at -1. lastOdometer is not read and stays 0,
	 * so isOdometerDue returns false for a reminder built this way.
	 */
	public Reminder(JSONObject json)
	{
		vehicleGroupId = -1;

		id = json.optInt("id");
		vehicleId = json.optInt("vehicle", 0);
		daysBefore = json.optInt("days_before", 0);
		intervalMonths = json.optInt("interval_months", 0);
		nextOdometer = json.optInt("next_odometer", 0);
		odoInterval = json.optInt("odo_interval", 0);
		// Any positive value turns mail on, not just 1.
		mailNotification = (json.optInt("mail_notification", 0) > 0);
		note = ParseUtils.optStringOrEmpty(json, "note");

		// Only exactly 1 marks the reminder completed; other values leave it NoChange.
		if (json.optInt("completed", 0) == 1)
			state = ReminderState.Completed;
		else
			state = ReminderState.NoChange;

		// nextDate stays null when the field is missing, empty or unparseable, and all date-based
		// checks then return false or 0.
		String s = ParseUtils.optStringOrEmpty(json, "nextdate");
		nextDate = null;
		if ((s != null) && (s.length() > 0))
		{
			try
			{
				nextDate = Reminder.dateFormat.parse(s);
			}
			catch (ParseException e)
			{
				e.printStackTrace();
			}
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeInt(id);
		dest.writeInt(vehicleGroupId);
		dest.writeInt(vehicleId);
		// A null nextDate is written as -1. The reader treats any time of 0 or less as null, so a
		// date at or before the epoch also returns as null.
		dest.writeLong((nextDate != null) ? nextDate.getTime() : -1);
		dest.writeInt(daysBefore);
		dest.writeInt(intervalMonths);
		dest.writeInt(nextOdometer);
		dest.writeInt(odoInterval);
		dest.writeByte((byte) (mailNotification ? 1 : 0));
		dest.writeString(note);
		dest.writeString(state.name());
		dest.writeInt(lastOdometer);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them.
	 */
	protected Reminder(Parcel in)
	{
		this.id = in.readInt();
		vehicleGroupId = in.readInt();
		vehicleId = in.readInt();
		long time = in.readLong();
		nextDate = time > 0 ? new Date(time) : null;
		daysBefore = in.readInt();
		intervalMonths = in.readInt();
		nextOdometer = in.readInt();
		odoInterval = in.readInt();
		mailNotification = in.readByte() != 0;
		note = in.readString();
		state = ReminderState.valueOf(in.readString());
		lastOdometer = in.readInt();
	}

	public static final Creator<Reminder> CREATOR = new Creator<Reminder>()
	{
		@Override
		public Reminder createFromParcel(Parcel in)
		{
			return new Reminder(in);
		}

		@Override
		public Reminder[] newArray(int size)
		{
			return new Reminder[size];
		}
	};

	public int getId()
	{
		return id;
	}

	public int getVehicleGroupId()
	{
		return vehicleGroupId;
	}

	public int getVehicleId()
	{
		return vehicleId;
	}

	public void setVehicleId(int vehicleId)
	{
		this.vehicleId = vehicleId;
	}

	public Date getNextDate()
	{
		return nextDate;
	}

	public void setNextDate(Date nextDate)
	{
		this.nextDate = nextDate;
	}

	public int getDaysBefore()
	{
		return daysBefore;
	}

	public void setDaysBefore(int daysBefore)
	{
		this.daysBefore = daysBefore;
	}

	public int getIntervalMonths()
	{
		return intervalMonths;
	}

	public void setIntervalMonths(int intervalMonths)
	{
		this.intervalMonths = intervalMonths;
	}

	public int getNextOdometer()
	{
		return nextOdometer;
	}

	public void setNextOdometer(int nextOdometer)
	{
		this.nextOdometer = nextOdometer;
	}

	public int getOdoInterval()
	{
		return odoInterval;
	}

	public void setOdoInterval(int odoInterval)
	{
		this.odoInterval = odoInterval;
	}

	public boolean getMailNotification()
	{
		return mailNotification;
	}

	public void setMailNotification(boolean mailNotification)
	{
		this.mailNotification = mailNotification;
	}

	public String getNote()
	{
		return note;
	}

	public void setNote(String note)
	{
		this.note = note;
	}

	public ReminderState getState()
	{
		return state;
	}

	public void setState(ReminderState state)
	{
		this.state = state;
	}

	/**
	 * Also true once nextDate has passed, since the difference turns negative. With daysBefore 3,
	 * a date two days ahead gives 2 days of milliseconds, which is at most 3 days, so it returns
	 * true.
	 */
	public boolean isDateDue()
	{
		Date now = new Date();

		return ((nextDate != null) && (nextDate.getTime() - now.getTime() <= (1000L * 60 * 60 * 24) * daysBefore));
	}

	public boolean isOverdue()
	{
		Date now = new Date();

		return (nextDate != null) ? nextDate.before(now) : false;
	}

	/**
	 * Both readings must be positive; with nextOdometer 15000 and lastOdometer 15200 it returns
	 * true.
	 */
	public boolean isOdometerDue()
	{
		return ((nextOdometer > 0) && (lastOdometer > 0) && (lastOdometer >= nextOdometer));
	}

	/**
	 * A Completed reminder is never due, whatever its date or odometer says.
	 */
	public boolean isDue()
	{
		return ((isOdometerDue() || isOverdue() || isDateDue()) && (state != ReminderState.Completed));
	}

	/**
	 * Returns lastOdometer minus nextOdometer, so it is negative while distance remains: next
	 * 15000 and last 14200 give -800.
	 */
	public int getRemainingDistance()
	{
		return -(nextOdometer - lastOdometer);
	}

	/**
	 * The negated ceiling of the days until nextDate: 2.5 days ahead gives -3, and 1.5 days past
	 * gives ceil(-1.5) = -1, negated to 1. A null date gives 0.
	 */
	public int getRemainingDays()
	{
		Date now = new Date();

		return (nextDate != null) ? (int) (-Math.ceil((float) (nextDate.getTime() - now.getTime())
				/ (float) (1000 * 60 * 60 * 24))) : 0;
	}
}
