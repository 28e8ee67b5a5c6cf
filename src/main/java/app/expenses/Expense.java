/*
 * A single vehicle expense that can be built from server JSON, from explicit values, as a copy of
 * another expense, or from an Android Parcel. ChangeState records whether the local copy is
 * unchanged, edited or deleted, and setters let an edit screen change most fields. Parcelling
 * carries every scalar field but drops the attachment list, so an expense passed through a Parcel
 * comes back with no attachments. The shared DATE_FORMAT parses the JSON date string and is locked
 * during use.
 */
package app.expenses;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Expense implements Parcelable {

    public enum ChangeState {
        NoChange, Changed, Deleted
    }

    /**
     * Set to -1 by the copy constructor, which marks an expense that has no id yet.
     */
    private int id;
    private int vehicleId;
    private int tripId;
    private Date date;
    private int odometer;
    private int costType;
    private double cost;
    private int currencyId;
    private String note;
    private ChangeState changeState;
    private int reminderDays;
    private int repeatInterval;
    /**
     * A raw List that the JSON constructor fills with Attachment objects; every constructor starts
     * it as a new empty list.
     */
    private List attachments;

    private final static DateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy");
    public static final Parcelable.Creator<Expense> CREATOR = new Parcelable.Creator<Expense>() {
        @Override
        public Expense createFromParcel(Parcel source) {
            return new Expense(source);
        }

        @Override
        public Expense[] newArray(int size) {
            return new Expense[size];
        }
    };

    public List getAttachments() { return attachments; }

    public ChangeState getChangeState() { return changeState; }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCurrencyId() { return currencyId; }
    public Date getDate() { return date; }
    public int getReminderDays() { return reminderDays; }
    public int getId() { return id; }
    public int getVehicleId() { return vehicleId; }
    public String getNote() { return note; }
    public int getOdometer() { return odometer; }
    public double getCost() { return cost; }
    public int getRepeatInterval() { return repeatInterval; }
    public int getCostType() { return costType; }
    public int getTripId() { return tripId; }

    public void setChangeState(ChangeState newState) { changeState = newState; }
    public void setCurrencyId(int newId) { currencyId = newId; }
    public void setDate(Date newDate) { date = newDate; }
    public void setReminderDays(int newDays) { reminderDays = newDays; }
    public void setNote(String newNote) { note = newNote; }
    public void setOdometer(int newOdometer) { odometer = newOdometer; }
    public void setCost(double newCost) { cost = newCost; }
    public void setRepeatInterval(int newInterval) { repeatInterval = newInterval; }

    // Attachments are not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(vehicleId);
        dest.writeInt(tripId);
        dest.writeInt(odometer);
        dest.writeInt(costType);
        dest.writeDouble(cost);
        dest.writeInt(currencyId);
        dest.writeString(note);
        dest.writeInt(reminderDays);
        // date and changeState must be non-null here, because getTime() and name() are called on
        // them directly.
        dest.writeLong(date.getTime());
        dest.writeString(changeState.name());
        dest.writeInt(repeatInterval);
    }
    protected Expense(Parcel in) {
        id = in.readInt();
        vehicleId = in.readInt();
        tripId = in.readInt();
        odometer = in.readInt();
        costType = in.readInt();
        cost = in.readDouble();
        currencyId = in.readInt();
        note = in.readString();
        reminderDays = in.readInt();
        date = new Date(in.readLong());
        // valueOf reverses the name() written above, and it throws if the string is not a
        // ChangeState constant.
        changeState = ChangeState.valueOf(in.readString());
        repeatInterval = in.readInt();
        attachments = new ArrayList<>();
    }

    public void setCostType(int costTypeId) { costType = costTypeId; }

    public void setTripId(int tripId) { this.tripId = tripId; }

    public Expense(int id, int vehicleId, int tripId, Date date, int odometer,
                   int costType, double cost, int currencyId, String note, ChangeState changeState, int reminderDays, int repeatInterval)
    {
        this.id = id;
        this.vehicleId = vehicleId;
        this.tripId = tripId;
        this.date = date;
        this.odometer = odometer;
        this.costType = costType;
        this.cost = cost;
        this.currencyId = currencyId;
        this.note = note;
        this.changeState = changeState;
        this.reminderDays = reminderDays;
        this.repeatInterval = repeatInterval;

        attachments = new ArrayList<>();
    }

    /**
     * Blank expense for entry: vehicleId and odometer are -1 and the date is now, while id,
     * tripId, costType, currencyId and note keep the Java defaults.
     */
    public Expense() {
        vehicleId = -1;
        date = new Date();
        odometer = -1;
        cost = 0;
        reminderDays = 0;
        changeState = ChangeState.NoChange;
        repeatInterval = 0;
        attachments = new ArrayList<>();
    }

    // Copy without id, vehicle and attachments
    public Expense(Expense exp) {
        id = -1;
        vehicleId = -1;
        date = (Date)exp.date.clone();
        odometer = exp.odometer;
        costType = exp.costType;
        cost = exp.cost;
        currencyId = exp.currencyId;
        note = exp.note;
        reminderDays = exp.reminderDays;
        changeState = exp.changeState;
        tripId = exp.tripId;
        repeatInterval = exp.repeatInterval;
        attachments = new ArrayList<>();
    }

    public Expense(JSONObject json) {
        // Missing integer keys become 0; a missing or non-numeric "cost" becomes NaN, because
        // optDouble is used.
        id = json.optInt("id");
        odometer = json.optInt("odometer");
        costType = json.optInt("costtype");
        cost = json.optDouble("cost");
        currencyId = json.optInt("currencyid");
        note = ParseUtils.optStringOrEmpty(json,"note");
        changeState = ChangeState.NoChange;

        // The JSON carries no vehicle, so the caller must set it; tripId and reminderDays are not
        // read and stay 0.
        vehicleId = -1;

        try {
            // SimpleDateFormat is not thread-safe
            synchronized(DATE_FORMAT) {
                // The pattern is day.month.four-digit-year; a missing or malformed date falls back
                // to the current time instead of failing the whole expense.
                date = DATE_FORMAT.parse(json.optString("date"));
            }
        } catch (ParseException e) {
            date = new Date();
            e.printStackTrace();
        }

        repeatInterval = json.optInt("repeatinterval");

        // Entries that are not JSON objects are skipped, so a malformed item drops only that
        // attachment.
        JSONArray attachs = json.optJSONArray("attachments");

        attachments = new ArrayList<>();
        if(attachs != null) {
            for (int i = 0; i < attachs.length(); i++) {
                try {
                    Object item = attachs.get(i);
                    if (item instanceof JSONObject) {
                        attachments.add(new Attachment((JSONObject) item));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
