/*
 * Reads a vehicle from server JSON and writes it back under the same eight keys, so toJSON of a
 * parsed object gives the full key set, with every missing value filled in.
 */
package app.expenses;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A vehicle as the settings screen edits it: its name and the ids chosen from each option list.
 * An id of 0 marks a vehicle that is not yet on the server.
 */
public class VehicleDetails {
    private int id;
    private String name;
    private int makeId;
    private int modelId;
    private int vehicleTypeId;
    private int fuelConfigurationId;
    private int transmissionId;
    private int bcUnitId;

    public VehicleDetails(JSONObject json) {
        // A missing or unparsable key reads as 0 and a missing name as empty, so an empty object
        // gives a new vehicle with nothing chosen.
        id = json.optInt("id", 0);
        name = ParseUtils.optStringOrEmpty(json, "name");
        makeId = json.optInt("make_id", 0);
        modelId = json.optInt("model_id", 0);
        vehicleTypeId = json.optInt("vehicletype_id", 0);
        fuelConfigurationId = json.optInt("fuelconfiguration_id", 0);
        transmissionId = json.optInt("transmission_id", 0);
        bcUnitId = json.optInt("bcunit_id", 0);
    }

    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        // The id is written even when it is 0; ApiClient.createVehicle posts this object and reads
        // the new id from the answer.
        json.put("id", id);
        json.put("name", name);
        json.put("make_id", makeId);
        json.put("model_id", modelId);
        json.put("vehicletype_id", vehicleTypeId);
        json.put("fuelconfiguration_id", fuelConfigurationId);
        json.put("transmission_id", transmissionId);
        json.put("bcunit_id", bcUnitId);
        return json;
    }

    public int getId() { return id; }
    public String getName() { return name; }
    public int getMakeId() { return makeId; }
    public int getModelId() { return modelId; }
    public int getVehicleTypeId() { return vehicleTypeId; }
    public int getFuelConfigurationId() { return fuelConfigurationId; }
    public int getTransmissionId() { return transmissionId; }
    public int getBcUnitId() { return bcUnitId; }
}
