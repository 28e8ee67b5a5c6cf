/*
 * Read-only total for one named group: its summed cost and currency name, filled from a JSON
 * object.
 */
package app.expenses;

import org.json.JSONObject;

public class CostSummary {
    private int id;
    private double costSum;
    private String name;
    private String currencyName;

    public CostSummary(JSONObject json) {
        id = json.optInt("id");
        // optDouble yields NaN, not 0, when "costsum" is missing or not numeric.
        costSum = json.optDouble("costsum");
        name = ParseUtils.optStringOrEmpty(json, "name");
        currencyName = ParseUtils.optStringOrEmpty(json, "curname");
    }

    public double getCostSum() {return costSum;}
    public String getCurrencyName() {return currencyName;}
    public String getName() {return name;}
}
