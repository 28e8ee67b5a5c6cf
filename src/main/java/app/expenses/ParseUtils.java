/*
 * Helpers that read numbers from user text and strings from JSON without throwing, replacing bad
 * input with fallback values.
 */
package app.expenses;

import org.json.JSONObject;

public abstract class ParseUtils {
    // Empty input yields the default; unparsable input yields 0
    public static double parseDoubleOrDefault(String str, double defaultValue) {
        // A null str throws NullPointerException here; only an empty string returns defaultValue.
        if(str.length() == 0) return defaultValue;

        // A comma is accepted as the decimal separator, so "3,5" parses as 3.5. Text that still
        // cannot be parsed returns 0.0, not defaultValue.
        String editedStr = str.replace(",",".");

        double result = 0.0d;
        try
        {
            result = Double.parseDouble(editedStr);
        }
        catch (NumberFormatException ignored) {
        }

        return result;
    }

    public static int parseIntOrZero(String str) {
        int result = 0;
        try
        {
            // Integer.parseInt throws NumberFormatException for null, empty or out-of-range input,
            // so all of these return 0.
            result = Integer.parseInt(str);
        }
        catch (NumberFormatException ignored) {
        }
        return result;
    }

    public static String optStringOrEmpty(JSONObject json, String name)
    {
        // isNull is true for both a missing key and a JSON null, so neither one comes back as the
        // text "null".
        if(json.isNull(name)) return "";

        return json.optString(name, "");
    }
}
