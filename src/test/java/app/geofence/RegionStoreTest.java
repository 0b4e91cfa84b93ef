/*
 * Follows one region through storage and monitoring. SetRegionTask saves it through a
 * RegionManager. A raw query shows that the stored columns differ from the plain values, and
 * getRegions reads the region back decoded. MonitorStoredRegionsTask registers a fence from
 * storage, and BatchFlushTask clears both the fences and the stored rows. All steps share one
 * StorageProvider and one MonitorContext, and each depends on the one before it.
 */
package app.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.Utils;
import app.geofence.monitor.BatchFlushTask;
import app.geofence.monitor.MonitorContext;
import app.geofence.monitor.MonitorStoredRegionsTask;
import app.location.Center;
import app.storage.StorageProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A region saved by SetRegionTask is stored encrypted, read back whole and watched, then flushed. */
@RunWith(RobolectricTestRunner.class)
public class RegionStoreTest {
    private StorageProvider storage;

    @Before
    public void open() {
        // A fresh provider for each test over the "regions" store; its string encryptor is why the
        // raw columns below must not match the plain values.
        storage = new StorageProvider(RuntimeEnvironment.getApplication(), new Utils.StringEncryptor("device-1"), "regions");
    }

    @Test
    public void aRegionRoundTripsThroughItsStoreAndIsWatched() {
        Region2 region = new Region2("venue-1", new Center(51.5072, -0.1276), 150, null, 0, 0, 1, "Soho", "The house", null, 0);
        // Set before saving so the read-back can show that the flag survives the round trip.
        region.isInside = true;
        new SetRegionTask(new RegionManager(RuntimeEnvironment.getApplication(), storage), "set_region", new Object[0], region).run();

        // Reads the row directly, without the security provider, to see what is actually written.
        Cursor raw = storage.db.rawQuery("SELECT latitude, name FROM regions WHERE id=?", new String[]{"venue-1"});
        raw.moveToFirst();
        assertNotEquals("51.5072", raw.getString(0));
        assertNotEquals("Soho", raw.getString(1));
        raw.close();

        // Reading through the provider's securityProvider decodes the row, so it must equal what
        // was saved.
        List<Region2> read = storage.getRegionStore().getRegions(1, storage.securityProvider);
        assertEquals(1, read.size());
        assertEquals(new Center(51.5072, -0.1276), read.get(0).center);
        assertEquals(150, read.get(0).radius);
        assertEquals("Soho", read.get(0).name);
        assertTrue(read.get(0).isInside);

        MonitorContext monitor = new MonitorContext(storage);
        new MonitorStoredRegionsTask(monitor, "monitor_stored_regions").run();
        // The monitor builds its fences from the stored rows, keyed by region id.
        assertTrue(monitor.geofenceMonitor.fences.containsKey("venue-1"));

        new BatchFlushTask(monitor, "flush_regions").run();
        // A flush must empty both the in-memory fences and the stored regions.
        assertTrue(monitor.geofenceMonitor.fences.isEmpty());
        assertTrue(storage.getRegionStore().getRegions(1, storage.securityProvider).isEmpty());
    }
}
