/*
 * Signs in, fetches two vehicles through ApiClient and runs BitmapCache over their pictures.
 * Download writes a file named by the vehicle id, staleness compares that file's modified time
 * with the vehicle's picture timestamp, and load scales a stored picture down toward the requested
 * size.
 */
package app.files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import app.expenses.CarModel;
import app.sync.ApiClient;

import java.io.File;

import org.json.JSONArray;
import org.junit.Test;

import testutil.StandInTest;

public class BitmapCacheTest extends StandInTest {
    @Test
    public void downloadsPictureLoadsScaledAndTracksStaleness() throws Exception {
        signIn();
        JSONArray vehicles = new JSONArray(ApiClient.fetchVehicles());
        CarModel golf = new CarModel(vehicles.getJSONObject(0));
        CarModel astra = new CarModel(vehicles.getJSONObject(1));
        BitmapCache cache = new BitmapCache(context);
        assertTrue(cache.isStale(golf));
        cache.download(golf);
        assertFalse(cache.isStale(golf));
        File file = context.getFileStreamPath("" + golf.getId());
        // A modified time one step older than the picture timestamp, scaled by 1000 into file-time
        // milliseconds, makes the picture stale again.
        file.setLastModified((golf.getPictureTimestamp() - 1) * 1000);
        assertTrue(cache.isStale(golf));
        // the seed picture is 16x16; load halves it while half still covers the target
        assertEquals(16, cache.load(golf, 16, 16).getWidth());
        assertEquals(8, cache.load(golf, 8, 8).getHeight());

        cache.download(astra);
        // The second vehicle's download leaves no file, so load gives null until put stores a
        // bitmap.
        assertFalse(cache.exists(astra));
        assertNull(cache.load(astra, 8, 8));
        cache.put(astra, Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888));
        // The 40x20 bitmap is halved once to 20x10; a second halving would drop the height to 5,
        // below the target of 10.
        Bitmap put = cache.load(astra, 10, 10);
        assertEquals(20, put.getWidth());
        assertEquals(10, put.getHeight());
    }
}
