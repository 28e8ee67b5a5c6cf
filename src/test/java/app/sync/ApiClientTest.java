/*
 * Runs ApiClient and the login tasks against the server of the base class, covering sign-in, token
 * checks, the mapping of failures onto ApiException error types, and vehicles that are created or
 * updated showing up on the next fetch.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.expenses.CarModel;
import app.expenses.CredentialsStore;
import app.expenses.VehicleDetails;
import app.task.CredentialCheckTask;
import app.task.LoginTask;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import testutil.StandInTest;

public class ApiClientTest extends StandInTest {

    /**
     * Unlike Runnable, run may throw checked exceptions, so ApiClient calls fit as lambdas and
     * method references.
     */
    private interface Call {
        void run() throws Exception;
    }

    /**
     * Runs the call and requires an ApiException with both the given type and the given detail; a
     * call that returns normally fails the test.
     */
    private static void assertFails(ApiException.ErrorType type, String detail, Call call) throws Exception {
        try {
            call.run();
            fail("expected " + type);
        } catch (ApiException e) {
            assertEquals(type, e.type);
            assertEquals(detail, e.getDetail());
        }
    }

    private static VehicleDetails details(String json) throws Exception {
        return new VehicleDetails(new JSONObject(json));
    }

    @Test
    public void loginTaskSignsInAndCheckTaskJudgesTheToken() throws Exception {
        // LoginTask takes user name and password, and get() waits for its result; user name and
        // login name both come back as USER.
        CredentialsStore credentials = new LoginTask(null).execute(USER, PASSWORD).get();
        assertEquals(USER, credentials.getUsername());
        assertEquals(USER, credentials.getLoginName());
        assertTrue(credentials.isValid());

        assertTrue(new CredentialCheckTask(null).execute(USER, credentials.getAuthToken()).get());
        // A token the server does not know gives false rather than an exception.
        assertFalse(new CredentialCheckTask(null).execute(USER, "no-such-token").get());
    }

    @Test
    public void errorsMapToTheirTypes() throws Exception {
        // With a wrong password LoginTask yields null, while requestToken throws WrongCredentials
        // with no detail.
        assertNull(new LoginTask(null).execute(USER, "wrong").get());
        assertFails(ApiException.ErrorType.WrongCredentials, null,
                () -> ApiClient.requestToken(USER, "wrong"));
        // no token of a signed-in account
        assertFails(ApiException.ErrorType.WrongCredentials, null, ApiClient::fetchVehicles);

        signIn();
        // The server's validation message comes through as the detail of a ServerError.
        assertFails(ApiException.ErrorType.ServerError, "Please enter a name for the vehicle.",
                () -> ApiClient.createVehicle(details("{\"name\":\"\",\"make_id\":1}")));

        // With the server stopped, the fetch maps to ServerNotReachable.
        server.stop();
        assertFails(ApiException.ErrorType.ServerNotReachable, null, ApiClient::fetchVehicles);
    }

    @Test
    public void createdAndUpdatedVehiclesComeBackOnTheNextFetch() throws Exception {
        signIn();
        int id = ApiClient.createVehicle(details(
                "{\"id\":0,\"name\":\"Octi\",\"make_id\":3,\"model_id\":301,\"bcunit_id\":1}"));
        JSONArray vehicles = new JSONArray(ApiClient.fetchVehicles());
        // The created vehicle is last in the fetched list; its "name" reads back as the sign and
        // make id 3 as the make's name.
        CarModel created = new CarModel(vehicles.getJSONObject(vehicles.length() - 1));
        assertEquals(id, created.getId());
        assertEquals("Octi", created.getSign());
        assertEquals("Skoda", created.getMake());

        // The update replaces name and model of vehicle 12, and fetchVehicle(12) returns the new
        // values.
        ApiClient.updateVehicle(details("{\"id\":12,\"name\":\"Corsa\",\"make_id\":2,\"model_id\":202}"));
        VehicleDetails updated = new VehicleDetails(new JSONObject(ApiClient.fetchVehicle(12)));
        assertEquals("Corsa", updated.getName());
        assertEquals(202, updated.getModelId());
    }
}
