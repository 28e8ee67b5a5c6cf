/*
 * An id and name pair for a spinner, whose toString adds two spaces on each side of the name;
 * "Fuel", for example, is shown as "  Fuel  ". JSON input with missing keys gives id 0 and an
 * empty name.
 */
package app.expenses;

import org.json.JSONObject;

public class SpinnerItem {
    private int id;
    private String name;

    public SpinnerItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() { return id; }
    public String getName() { return name; }

    @Override
    public String toString() {
        return "  "+this.getName() + "  ";
    }

    public SpinnerItem(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name");
    }
}
