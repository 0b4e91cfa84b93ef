package app.stats.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.Utils;
import app.storage.StorageProvider;
import app.storage2.db.DatabaseStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** On app close, each pending device stat gets its time in the app and becomes ready to send. */
@RunWith(RobolectricTestRunner.class)
public class FinalizeStatsTaskTest {

    @Test
    public void pendingStatsGetTheirTimeInAppAndAreReadyToSend() throws Exception {
        StorageProvider storage = new StorageProvider(RuntimeEnvironment.getApplication(),
                new Utils.StringEncryptor("device-1"), "stats");
        DialogClickListener stats = new DialogClickListener(new DatabaseStore(storage.db), storage.securityProvider);
        DeviceStat stat = DeviceStat.create(3, new Date(System.currentTimeMillis() - 10_400),
                new DeleteConversationListener(new JSONObject().put("screen", "home")), false);
        new AddDeviceStatTask(stats.core.getStorage(), storage.securityProvider, stat).run();

        new FinalizeStatsTask(stats, "finalize_stats").run();

        Cursor cursor = storage.db.rawQuery("SELECT * FROM device_stats", null);
        assertTrue(cursor.moveToFirst());
        DeviceStat stored = DatabaseStore.readDeviceStat(cursor, storage.securityProvider);
        cursor.close();
        assertTrue(stored.readyToSend);
        assertEquals(10, stored.eventData.json.getInt("timeInApp"));
        assertEquals("home", stored.eventData.json.getString("screen"));
    }
}
