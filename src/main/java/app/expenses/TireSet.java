/*
 * Holds one tire set's install and remove dates, its summer, winter or all-year type, name, note
 * and distance, built either from a JSON object with defaults or from fixed starting values.
 */
package app.expenses;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * Class for storing Info about a tireset.
 */
public class TireSet {
	/**
	 * One SimpleDateFormat is shared by all instances; that class is not thread-safe, so the
	 * constructor parses under its lock.
	 */
	private static final DateFormat DATE_FORMAT = new SimpleDateFormat("dd.MM.yyyy");

	public static enum TireType {
		summer, winter, allyear;

		@Override
		public String toString() {
			String s = "";

			switch (this) {
				case summer:
					s = "summertires";
				break;
				case winter:
					s = "wintertires";
				break;
				case allyear:
					s = "allyeartires";
				break;
			}
			return s;
		}
	};

	private int id;
	private Date installDate;
	private TireType type;
	private String note;
	private String name;
	private Date removeDate;
	private int distance;

	public int getDistance() {
		return distance;
	}

	public int getId() {
		return id;
	}

	public Date getInstallDate() {
		return installDate;
	}

	public String getName() {
		return name;
	}

	public String getNote() {
		return note;
	}

	public Date getRemoveDate() {
		return removeDate;
	}

	public TireType getType() {
		return type;
	}

	public void setInstallDate(Date installDate) {
		this.installDate = installDate;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setType(TireType type) {
		this.type = type;
	}

	public TireSet(JSONObject o) {
		// optInt without a fallback gives 0 for a missing or non-numeric id, as it does for
		// distance below.
		id = o.optInt("id");
		name = o.optString("name", "");
		note = o.optString("note", "");
		// Both dates are parsed in one block. Any failure, including a missing key (optString
		// gives ""), leaves removeDate null; installDate becomes the current time only when it was
		// not parsed itself.
		try {
			synchronized (DATE_FORMAT) {
				installDate = DATE_FORMAT.parse(o.optString("install_date"));
				removeDate = DATE_FORMAT.parse(o.optString("remove_date"));
			}
		} catch (ParseException e) {
			if (installDate == null) {
				installDate = new Date();
			}
			e.printStackTrace();
		}
		distance = o.optInt("distance");
		String type = o.optString("type");
		// Any string but the two matched, including a missing key's empty string, yields allyear.
		switch (type) {
			case "summertires":
				this.type = TireType.summer;
			break;
			case "wintertires":
				this.type = TireType.winter;
			break;
			default:
				this.type = TireType.allyear;
		}
	}

	/**
	 * Starts with id -1, the current time as install date, summer type and empty name and note;
	 * removeDate stays null and distance 0.
	 */
	public TireSet() {
		id = -1;
		installDate = new Date();
		type = TireType.summer;
		note = "";
		name = "";
	}
}
