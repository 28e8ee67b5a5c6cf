/*
 * Checks that DataLoader fetches the four lookup lists from the test server, and that a failed
 * fetch is raised from awaitAll. Every load call is made and awaitAll returns before any getter is
 * read, so the lists are compared only after all loads have finished.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.expenses.NamedItem;
import app.expenses.SpinnerItem;

import java.util.List;

import org.junit.Test;

import testutil.StandInTest;

public class DataLoaderTest extends StandInTest {
    /** Id and toString of each item; SpinnerItem pads its name with two spaces. */
    private static String items(List list) {
        StringBuilder sb = new StringBuilder();
        for (Object o : list)
            sb.append(o instanceof NamedItem ? ((NamedItem) o).getId() : ((SpinnerItem) o).getId())
                    .append(o).append(';');
        return sb.toString();
    }

    @Test
    public void loadsListsFromTheServer() throws Exception {
        signIn();
        DataLoader loader = new DataLoader();
        loader.loadCostTypes();
        loader.loadCurrencies();
        loader.loadFuelSorts();
        loader.loadQuantityUnits();
        loader.awaitAll();
        assertEquals("1Service;2Insurance;3Tax;", items(loader.getCostTypes()));
        assertEquals("1  EUR  ;2  USD  ;3  CHF  ;", items(loader.getCurrencies()));
        assertEquals("1  Super E5  ;2  LPG  ;3  Diesel  ;", items(loader.getFuelSorts()));
        assertEquals("1  l  ;2  kg  ;3  kWh  ;", items(loader.getQuantityUnits()));
    }

    @Test
    public void failingLoadSurfacesFromAwaitAll() throws Exception {
        signIn();
        server.stop();
        DataLoader loader = new DataLoader();
        loader.loadCostTypes();
        try {
            // The try covers only awaitAll, so the stopped server must not make loadCostTypes
            // itself throw.
            loader.awaitAll();
            fail();
        } catch (ApiException e) {
            assertEquals(ApiException.ErrorType.ServerNotReachable, e.type);
        }
    }
}
