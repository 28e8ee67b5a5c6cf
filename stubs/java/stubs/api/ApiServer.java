/*
 * Stand-in for the app's web API, written for this project. A small HTTP server (the JDK's
 * com.sun.net.httpserver) that answers what app.sync.ApiClient sends: sign-in and token checks,
 * vehicles, tanks, fuelings, cost notes, tire sets, reminders, stations, option lists, settings,
 * pictures, subscriptions and push tokens. Its state is kept in memory, loaded at each start from
 * stubs/api-seed.json (relative to the working directory); data is per account.
 */
package stubs.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiServer implements HttpHandler {
    private static final String SEED = "stubs/api-seed.json";
    private static final String[] DETAIL_KEYS = {"make_id", "model_id", "vehicletype_id",
            "fuelconfiguration_id", "transmission_id", "bcunit_id"};

    /** An answer other than 200: its status and the "detail" text. */
    private static class Fail extends Exception {
        final int status;
        Fail(int status, String detail) { super(detail); this.status = status; }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final JSONObject seed;
    private final Map<String, JSONObject> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> username
    private final Map<String, List<String>> pushTokens = new HashMap<>();
    private final Map<String, List<String>> subscriptions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Ids the server gives new things start above every seed id. */
    private int nextId = 1000;

    private ApiServer(int port) throws IOException, JSONException {
        seed = new JSONObject(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8));
        JSONArray list = seed.getJSONArray("accounts");
        for (int i = 0; i < list.length(); i++)
            accounts.put(list.getJSONObject(i).getString("username"), list.getJSONObject(i));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/api/", this);
        http.start();
    }

    /** Starts a server with a fresh copy of the seed; port 0 takes a free port. */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("API stand-in failed to start", e);
        }
    }

    public int getPort() { return http.getAddress().getPort(); }
    public String getUrl() { return "http://localhost:" + getPort() + "/api/"; }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public synchronized List<String> getPushTokens(String username) {
        return new ArrayList<>(list(pushTokens, username));
    }

    /** The SKUs recorded for the account. */
    public synchronized List<String> getSubscriptions(String username) {
        return new ArrayList<>(list(subscriptions, username));
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("API stand-in running at " + server.getUrl());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            synchronized (this) {
                Object result = route(exchange.getRequestMethod(), path, exchange.getRequestURI().getQuery(),
                        exchange.getRequestHeaders().getFirst("Authorization"),
                        text.isEmpty() ? new JSONObject() : new JSONObject(text));
                if (result instanceof byte[]) {
                    body = (byte[]) result;
                    type = "image/png";
                } else {
                    body = result.toString().getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail f) {
            status = f.status;
            body = detail(f.getMessage());
        } catch (JSONException e) {
            status = 400;
            body = detail("Malformed JSON: " + e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = detail(e.toString());
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] detail(String text) {
        try {
            return new JSONObject().put("detail", text).toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object route(String method, String path, String query, String auth, JSONObject in)
            throws Fail, JSONException, IOException {
        if (method.equals("POST") && path.equals("auth/token")) {
            String user = in.optString("username");
            JSONObject account = accounts.get(user);
            if (account == null || !account.getString("password").equals(in.optString("password")))
                throw new Fail(401, "Unable to log in with the provided credentials.");
            byte[] bytes = new byte[20];
            random.nextBytes(bytes);
            StringBuilder token = new StringBuilder();
            for (byte b : bytes)
                token.append(String.format("%02x", b));
            tokens.put(token.toString(), user);
            return new JSONObject().put("username", user).put("authtoken", token.toString());
        }
        if (method.equals("POST") && path.equals("auth/check")) {
            if (!in.optString("username").equals(tokens.get(in.optString("authtoken"))))
                throw new Fail(401, "Invalid token.");
            return new JSONObject().put("valid", true);
        }
        String user = auth != null && auth.startsWith("Token ") ? tokens.get(auth.substring(6)) : null;
        if (user == null)
            throw new Fail(401, "Authentication credentials were not provided.");
        JSONObject account = accounts.get(user);
        String[] parts = path.split("/");
        String route = method + " " + parts[0] + (parts.length > 1 ? "/{id}" : "")
                + (parts.length > 2 ? "/" + parts[2] : "") + (parts.length > 3 ? "/{id}" : "");
        switch (route) {
            case "GET stations":
            case "GET costtypes":
            case "GET currencies":
            case "GET fuelsorts":
            case "GET quantityunits":
                return seed.getJSONArray(parts[0]);
            case "GET reminders":
                return account.getJSONArray("reminders");
            case "GET settings": {
                JSONObject settings = new JSONObject(account.getJSONObject("settings").toString());
                if (!list(subscriptions, user).isEmpty())
                    settings.put("subscription", true);
                return settings;
            }
            case "GET options":
                return options(query);
            case "POST subscriptions": {
                String sku = in.optString("sku");
                if (!seed.getJSONArray("subscription_skus").toString().contains("\"" + sku + "\""))
                    throw new Fail(400, "Unknown subscription: " + sku);
                list(subscriptions, user).add(sku);
                return new JSONObject().put("sku", sku);
            }
            case "POST pushtokens":
                list(pushTokens, user).add(in.optString("token"));
                return new JSONObject().put("token", in.optString("token"));
            case "GET vehicles": {
                JSONArray result = new JSONArray();
                JSONArray vehicles = account.getJSONArray("vehicles");
                for (int i = 0; i < vehicles.length(); i++)
                    result.put(carModel(vehicles.getJSONObject(i)));
                return result;
            }
            case "POST vehicles": {
                JSONObject vehicle = new JSONObject().put("consumptionunit", "l/100km").put("tripunit", "km").put("maintanktype", 0)
                        .put("maintank", 0).put("country", "").put("capacity", 0)
                        .put("tanks", new JSONArray()).put("fuelings", new JSONArray())
                        .put("costnotes", new JSONArray()).put("tiresets", new JSONArray());
                setDetails(vehicle, in);
                account.getJSONArray("vehicles").put(vehicle.put("id", nextId++));
                return new JSONObject().put("id", vehicle.getInt("id"));
            }
        }
        if (!parts[0].equals("vehicles") || parts.length < 2)
            throw new Fail(404, "Not found.");
        JSONObject vehicle = find(account.getJSONArray("vehicles"), parseId(parts[1]));
        if (vehicle == null)
            throw new Fail(404, "Vehicle not found.");
        switch (route) {
            case "GET vehicles/{id}": {
                JSONObject details = new JSONObject().put("id", vehicle.getInt("id"))
                        .put("name", vehicle.getString("name"));
                for (String key : DETAIL_KEYS)
                    details.put(key, vehicle.optInt(key));
                return details;
            }
            case "PUT vehicles/{id}":
                setDetails(vehicle, in);
                return new JSONObject().put("id", vehicle.getInt("id"));
            case "GET vehicles/{id}/fuelings": {
                JSONArray result = new JSONArray();
                JSONArray fuelings = vehicle.getJSONArray("fuelings");
                for (int i = 0; i < fuelings.length(); i++) {
                    JSONObject fueling = new JSONObject(fuelings.getJSONObject(i).toString());
                    double trip = fueling.optDouble("trip", 0);
                    if (fueling.optString("type").equals("full") && trip > 0)
                        fueling.put("consumption", fueling.getDouble("quantity") * 100 / trip);
                    fueling.put("cost_converted", fueling.optDouble("cost", 0));
                    result.put(fueling);
                }
                return result;
            }
            case "GET vehicles/{id}/costnotes":
                return vehicle.getJSONArray("costnotes");
            case "GET vehicles/{id}/tanks": {
                JSONArray result = new JSONArray();
                JSONArray tanks = vehicle.getJSONArray("tanks");
                for (int i = 0; i < tanks.length(); i++)
                    result.put(tank(vehicle, tanks.getJSONObject(i)));
                return result;
            }
            case "GET vehicles/{id}/tiresets":
                return vehicle.getJSONArray("tiresets");
            case "POST vehicles/{id}/tiresets": {
                JSONObject tireSet = new JSONObject(in.toString()).put("id", nextId++);
                vehicle.getJSONArray("tiresets").put(tireSet);
                return new JSONObject().put("id", tireSet.getInt("id"));
            }
            case "PUT vehicles/{id}/tiresets/{id}": {
                JSONArray tireSets = vehicle.getJSONArray("tiresets");
                int id = parseId(parts[3]);
                for (int i = 0; i < tireSets.length(); i++) {
                    if (tireSets.getJSONObject(i).getInt("id") == id) {
                        tireSets.put(i, new JSONObject(in.toString()).put("id", id));
                        return new JSONObject().put("id", id);
                    }
                }
                throw new Fail(404, "Tire set not found.");
            }
            case "GET vehicles/{id}/picture":
                if (vehicle.optString("picture").isEmpty())
                    throw new Fail(404, "The vehicle has no picture.");
                return Files.readAllBytes(Paths.get(vehicle.getString("picture")));
        }
        throw new Fail(404, "Not found.");
    }

    private static List<String> list(Map<String, List<String>> map, String user) {
        return map.computeIfAbsent(user, k -> new ArrayList<>());
    }

    private static int parseId(String text) throws Fail {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new Fail(404, "Not found.");
        }
    }

    private static JSONObject find(JSONArray items, int id) throws JSONException {
        for (int i = 0; i < items.length(); i++)
            if (items.getJSONObject(i).optInt("id") == id)
                return items.getJSONObject(i);
        return null;
    }

    /** The name of the item with that id in a seed list, or "" when there is none. */
    private String name(String list, int id) throws JSONException {
        JSONObject item = find(seed.getJSONArray(list), id);
        return item != null ? item.getString("name") : "";
    }

    private void setDetails(JSONObject vehicle, JSONObject in) throws Fail, JSONException {
        String name = in.optString("name").trim();
        if (name.isEmpty())
            throw new Fail(400, "Please enter a name for the vehicle.");
        if (find(seed.getJSONArray("manufacturers"), in.optInt("make_id")) == null)
            throw new Fail(400, "Unknown manufacturer.");
        vehicle.put("name", name);
        for (String key : DETAIL_KEYS)
            vehicle.put(key, in.optInt(key));
    }

    private JSONObject carModel(JSONObject vehicle) throws JSONException {
        JSONObject mainTank = find(vehicle.getJSONArray("tanks"), vehicle.optInt("maintank"));
        JSONObject car = new JSONObject().put("id", vehicle.getInt("id"))
                .put("make", name("manufacturers", vehicle.optInt("make_id")))
                .put("model", name("models", vehicle.optInt("model_id")))
                .put("consumption", mainTank != null ? tank(vehicle, mainTank).getDouble("consumption") : 0)
                .put("sign", vehicle.getString("name"))
                .put("bcconsumptionunit", name("bcunit", vehicle.optInt("bcunit_id")));
        for (String key : new String[] {"consumptionunit", "tripunit", "maintanktype", "maintank",
                "country", "capacity", "picture_ts"})
            car.putOpt(key, vehicle.opt(key));
        return car;
    }

    /** A tank with its sums computed from its fuelings; consumption leaves out first fillings. */
    private JSONObject tank(JSONObject vehicle, JSONObject tank) throws JSONException {
        double trip = 0, quantity = 0, cost = 0, maxOdometer = 0, measuredQuantity = 0;
        JSONArray fuelings = vehicle.getJSONArray("fuelings");
        for (int i = 0; i < fuelings.length(); i++) {
            JSONObject f = fuelings.getJSONObject(i);
            if (f.optInt("tankid") != tank.getInt("id"))
                continue;
            trip += f.optDouble("trip", 0);
            quantity += f.optDouble("quantity", 0);
            cost += f.optDouble("cost", 0);
            maxOdometer = Math.max(maxOdometer, f.optInt("odometer"));
            if (!f.optString("type").equals("first"))
                measuredQuantity += f.optDouble("quantity", 0);
        }
        JSONObject fuelSort = find(seed.getJSONArray("fuelsorts"), tank.optInt("fuelsorttype"));
        double co2 = quantity * (fuelSort != null ? fuelSort.optDouble("co2", 0) : 0);
        // In the vehicle's unit: a "per 100" unit is quantity per 100 trip units, others trip per quantity.
        double consumption = vehicle.optString("consumptionunit").contains("100")
                ? (trip > 0 ? measuredQuantity * 100 / trip : 0)
                : (measuredQuantity > 0 ? trip / measuredQuantity : 0);
        return new JSONObject(tank.toString())
                .put("consumption", consumption)
                .put("consumptionunit", vehicle.optString("consumptionunit"))
                .put("tripsum", trip).put("tripsumunit", vehicle.optString("tripunit"))
                .put("quantitysum", quantity)
                .put("quantitysumunit", name("quantityunits", tank.optInt("quantityunittype")))
                .put("costsum", cost).put("costtripsum", trip > 0 ? cost * 100 / trip : 0)
                .put("costsumunit", name("currencies", 1))
                .put("co2", co2).put("co2tripsum", trip > 0 ? co2 * 100 / trip : 0)
                .put("co2quantitysum", quantity > 0 ? co2 / quantity : 0)
                .put("maxkmpos", maxOdometer);
    }

    private JSONObject options(String query) throws JSONException {
        int maker = 0;
        if (query != null)
            for (String pair : query.split("&"))
                if (pair.startsWith("maker="))
                    maker = Integer.parseInt(pair.substring(6));
        JSONObject result = new JSONObject();
        for (String key : new String[] {"manufacturers", "vehicletypes", "fuelconfiguration",
                "transmission", "bcunit"})
            result.put(key, seed.getJSONArray(key));
        if (maker > 0) {
            JSONArray models = new JSONArray();
            JSONArray all = seed.getJSONArray("models");
            for (int i = 0; i < all.length(); i++)
                if (all.getJSONObject(i).getInt("maker") == maker)
                    models.put(new JSONObject().put("id", all.getJSONObject(i).getInt("id"))
                            .put("name", all.getJSONObject(i).getString("name")));
            result.put("models", models);
        }
        return result;
    }
}
