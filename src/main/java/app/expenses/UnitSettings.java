/*
 * Holds four unit choices as integer codes; the JSON constructor falls back to the field defaults,
 * so missing keys match a no-arg instance.
 */
package app.expenses;

import org.json.JSONObject;

public class UnitSettings {
	// @formatter:off
	public int currency = 0;
	public int volume = 2;
	public int mass = 6;
	public int electricity = 9;
	// @formatter:on

	public UnitSettings(JSONObject o) {
		currency = o.optInt("currency", 0);
		volume = o.optInt("volume", 2);
		mass = o.optInt("mass", 6);
		electricity = o.optInt("electricity", 9);
	}

	public UnitSettings() {
	}
}
