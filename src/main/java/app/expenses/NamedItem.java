/*
 * Plain id and name pair; toString returns only the name, so any display built from toString shows
 * the bare name. The JSON constructor turns a missing id into 0 and a missing name into "".
 */
package app.expenses;

import org.json.JSONObject;

public class NamedItem {
    private int id;
    private String name;

    public NamedItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() { return name; }
    public int getId() { return id; }

    @Override
    public String toString() {
        return this.name;
    }

    public NamedItem(JSONObject json) {
        id = json.optInt("id");
        name = json.optString("name");
    }
}
