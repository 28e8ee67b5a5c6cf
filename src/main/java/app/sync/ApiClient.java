/*
 * Wraps HttpURLConnection calls to the web API. Each public call builds a path and an optional
 * JSON body; request or stream opens the connection with the session token, send writes the body
 * and maps the status to a result or an ApiException, and readText turns the answer into a string.
 * init must run first to set serverUrl, otherwise every call fails as ServerNotReachable. Network
 * failures become ServerNotReachable, refused credentials WrongCredentials, and other error
 * statuses the server's detail text or ServerError. Local JSON failures become Unknown.
 */
package app.sync;

import android.content.Context;
import android.preference.PreferenceManager;

import app.expenses.CarModel;
import app.expenses.CredentialsStore;
import app.expenses.TireSet;
import app.expenses.VehicleDetails;
import app.shortcut.SessionState;
import de.selrotor.smapp_android.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks to the web API over HTTP. The server address is the SERVER_URL preference, or the
 * server_url string where none is set. Calls after sign-in carry the token of
 * SessionState.credentials.
 */
public abstract class ApiClient {

    public static final String SERVER_URL = "SERVER_URL";

    /**
     * volatile, so a value set by init on one thread is seen by calls on background threads.
     */
    private static volatile String serverUrl;

    /**
     * Reads the server address from the settings.
     */
    public static void init(Context context) {
        // The preference wins over the built-in string. Paths are appended without a separator, so
        // the address must end with a slash for paths like 'vehicles'.
        serverUrl = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(SERVER_URL, context.getString(R.string.server_url));
    }

    private static HttpURLConnection open(String method, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + path).openConnection();
        connection.setRequestMethod(method);
        // Allows ten seconds to connect and thirty to read; a timeout is an IOException and is
        // reported as ServerNotReachable.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        // Read once into a local so the check and the header use the same object; every call,
        // requestToken included, carries the header while a session exists.
        CredentialsStore credentials = SessionState.credentials;
        if (credentials != null)
            connection.setRequestProperty("Authorization", "Token " + credentials.getAuthToken());
        return connection;
    }

    /**
     * Sends the request and returns the answer's body stream, or null for 404 when allowed.
     */
    private static InputStream send(HttpURLConnection connection, JSONObject body, boolean allowMissing)
            throws ApiException {
        try {
            if (body != null) {
                // Output must be enabled before getOutputStream, and the body is sent as UTF-8
                // JSON.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            // getResponseCode completes the exchange (for a GET it is what sends the request) and
            // throws IOException when the server cannot be reached.
            int status = connection.getResponseCode();
            // A permitted 404 is checked before the auth and error cases; only downloadPicture
            // passes true, so it alone gets null back.
            if (status == HttpURLConnection.HTTP_NOT_FOUND && allowMissing)
                return null;
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED || status == HttpURLConnection.HTTP_FORBIDDEN)
                throw new ApiException(ApiException.ErrorType.WrongCredentials);
            // Example: a 400 whose error body is {"detail":"Name missing"} throws ApiException
            // with that text; a body that is not JSON or lacks detail throws ServerError.
            if (status >= 400) {
                String detail = null;
                InputStream error = connection.getErrorStream();
                if (error != null) {
                    try {
                        detail = new JSONObject(readText(error)).optString("detail", null);
                    } catch (JSONException e) {
                        detail = null;
                    }
                }
                throw detail != null ? new ApiException(detail)
                        : new ApiException(ApiException.ErrorType.ServerError);
            }
            // Statuses below 400 return the body stream, and the caller closes it.
            return connection.getInputStream();
        } catch (IOException e) {
            throw new ApiException(ApiException.ErrorType.ServerNotReachable);
        }
    }

    private static String readText(InputStream is) throws IOException {
        // Closes the stream once it is read, and decodes all bytes as UTF-8 at the end so that
        // characters split across 4096-byte chunks stay whole.
        try (InputStream in = is) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            while ((length = in.read(buffer)) != -1)
                out.write(buffer, 0, length);
            return out.toString("UTF-8");
        }
    }

    private static String request(String method, String path, JSONObject body) throws ApiException {
        try {
            // allowMissing is false here, so stream never returns null to readText.
            return readText(stream(method, path, body, false));
        } catch (IOException e) {
            throw new ApiException(ApiException.ErrorType.ServerNotReachable);
        }
    }

    private static InputStream stream(String method, String path, JSONObject body, boolean allowMissing)
            throws ApiException {
        // If init has not yet run, this is reported like an unreachable server.
        if (serverUrl == null)
            throw new ApiException(ApiException.ErrorType.ServerNotReachable);
        try {
            return send(open(method, path), body, allowMissing);
        } catch (IOException e) {
            throw new ApiException(ApiException.ErrorType.ServerNotReachable);
        }
    }

    private static String get(String path) throws ApiException {
        return request("GET", path, null);
    }

    /**
     * Arguments alternate key and value and must be even in number. org.json's put drops a key
     * whose value is null and rejects non-finite numbers with JSONException.
     */
    private static JSONObject object(Object... keysAndValues) throws ApiException {
        try {
            JSONObject json = new JSONObject();
            for (int i = 0; i < keysAndValues.length; i += 2)
                json.put((String) keysAndValues[i], keysAndValues[i + 1]);
            return json;
        } catch (JSONException e) {
            throw new ApiException(ApiException.ErrorType.Unknown);
        }
    }

    /**
     * Returns JSON text with "username" and "authtoken"; refused credentials throw
     * WrongCredentials.
     */
    public static String requestToken(String user, String password) throws ApiException {
        // The token header is left out only while SessionState.credentials is null; the raw JSON
        // text is returned for the caller to parse.
        return request("POST", "auth/token", object("username", user, "password", password));
    }

    /**
     * Whether the server still accepts the user's token.
     */
    public static boolean checkCredentials(String user, String secret) throws ApiException {
        try {
            // Only WrongCredentials (a 401 or 403) means refused. An unreachable server and other
            // errors still throw, so a network failure is never taken for a bad token.
            request("POST", "auth/check", object("username", user, "authtoken", secret));
            return true;
        } catch (ApiException e) {
            if (e.type == ApiException.ErrorType.WrongCredentials)
                return false;
            throw e;
        }
    }

    /**
     * Each fetch returns the raw JSON text for the caller to parse; a 404 here throws, unlike in
     * downloadPicture.
     */
    public static String fetchVehicles() throws ApiException { return get("vehicles"); }
    public static String fetchVehicle(int id) throws ApiException { return get("vehicles/" + id); }
    public static String fetchFuelings(int vehicleId) throws ApiException { return get("vehicles/" + vehicleId + "/fuelings"); }
    public static String fetchCostNotes(int vehicleId) throws ApiException { return get("vehicles/" + vehicleId + "/costnotes"); }
    public static String fetchTanks(int vehicleId) throws ApiException { return get("vehicles/" + vehicleId + "/tanks"); }
    public static String fetchTireSets(int vehicleId) throws ApiException { return get("vehicles/" + vehicleId + "/tiresets"); }
    public static String fetchStations() throws ApiException { return get("stations"); }
    public static String fetchReminders() throws ApiException { return get("reminders"); }
    public static String fetchCostTypes() throws ApiException { return get("costtypes"); }
    public static String fetchCurrencies() throws ApiException { return get("currencies"); }
    public static String fetchFuelSorts() throws ApiException { return get("fuelsorts"); }
    public static String fetchQuantityUnits() throws ApiException { return get("quantityunits"); }
    public static String fetchSettings() throws ApiException { return get("settings"); }

    /**
     * The option lists; models only when a maker is given.
     */
    public static String fetchVehicleOptions(int makerId, int modelId) throws ApiException {
        // The ids are placed in the query string unencoded, which is enough for int values.
        return get("options?maker=" + makerId + "&model=" + modelId);
    }

    public static void updateVehicle(VehicleDetails vehicle) throws ApiException {
        request("PUT", "vehicles/" + vehicle.getId(), vehicleJSON(vehicle));
    }

    /**
     * Returns the id the server gave the new vehicle.
     */
    public static int createVehicle(VehicleDetails vehicle) throws ApiException {
        try {
            // The answer must hold an integer 'id'; without one, the JSONException becomes
            // Unknown.
            return new JSONObject(request("POST", "vehicles", vehicleJSON(vehicle))).getInt("id");
        } catch (JSONException e) {
            throw new ApiException(ApiException.ErrorType.Unknown);
        }
    }

    /**
     * Turns the checked JSONException from VehicleDetails.toJSON into an ApiException.
     */
    private static JSONObject vehicleJSON(VehicleDetails vehicle) throws ApiException {
        try {
            return vehicle.toJSON();
        } catch (JSONException e) {
            throw new ApiException(ApiException.ErrorType.Unknown);
        }
    }

    private static JSONObject tireSetJSON(TireSet tireSet) throws ApiException {
        // A new formatter per call, since SimpleDateFormat is not thread-safe. Dates go as
        // day.month.four-digit-year in the default time zone, and missing ones as an empty string.
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy");
        // getType must not be null, since toString is called on it.
        return object("id", tireSet.getId(), "name", tireSet.getName(), "note", tireSet.getNote(),
                "type", tireSet.getType().toString(),
                "install_date", tireSet.getInstallDate() != null ? format.format(tireSet.getInstallDate()) : "",
                "remove_date", tireSet.getRemoveDate() != null ? format.format(tireSet.getRemoveDate()) : "",
                "distance", tireSet.getDistance());
    }

    public static void createTireSet(int vehicleId, TireSet tireSet) throws ApiException {
        request("POST", "vehicles/" + vehicleId + "/tiresets", tireSetJSON(tireSet));
    }

    public static void updateTireSet(int vehicleId, TireSet tireSet) throws ApiException {
        request("PUT", "vehicles/" + vehicleId + "/tiresets/" + tireSet.getId(), tireSetJSON(tireSet));
    }

    /**
     * The vehicle's picture, or null when it has none.
     */
    public static InputStream downloadPicture(CarModel vehicle) throws ApiException {
        // The only call that allows a 404; the caller must close the returned stream.
        return stream("GET", "vehicles/" + vehicle.getId() + "/picture", null, true);
    }

    public static void sendSubscription(String sku, String purchaseToken) throws ApiException {
        // The answers of these posts are read and dropped; only an error status matters.
        request("POST", "subscriptions", object("sku", sku, "token", purchaseToken));
    }

    public static void sendPushToken(String token) throws ApiException {
        request("POST", "pushtokens", object("token", token));
    }
}
