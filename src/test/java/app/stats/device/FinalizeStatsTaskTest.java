/*
 * Stores one device stat that began about 10.4 seconds ago, moves a started SettingsActivity
 * through pause and stop, and waits until the stat read back from the marketing SDK's device_stats
 * table is ready to send with its time in the app filled in.
 */
package app.stats.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import app.util.MarketingClient;
import app.storage2.db.DatabaseStore;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.more.SettingsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

import stubs.backend.StubBackend;

/** When the member leaves the app, each pending device stat gets its time in the app and becomes ready to send. */
@RunWith(RobolectricTestRunner.class)
public class FinalizeStatsTaskTest {

    private static DeviceStat stored(MarketingClient sdk) {
        Cursor cursor = sdk.storage.db.rawQuery("SELECT * FROM device_stats", null);
        // Only the first row is read; an empty table gives null.
        DeviceStat stat = cursor.moveToFirst() ? DatabaseStore.readDeviceStat(cursor, sdk.storage.securityProvider) : null;
        cursor.close();
        return stat;
    }

    @Test
    public void pendingStatsGetTheirTimeInAppWhenTheAppCloses() throws Exception {
        StubBackend server = AppDriver.ada();
        MarketingClient sdk = MarketingClient.getInstance();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        // The start lies 10,400 ms before now, so timeInApp comes out near 10 seconds; the check
        // accepts 10 to 19 to allow for the time taken before the app closes.
        DeviceStat stat = DeviceStat.create(3, new Date(System.currentTimeMillis() - 10_400),
                new DeleteConversationListener(new JSONObject().put("screen", "home")), false);
        // Run inline, so the stat is stored before the activity stops.
        new AddDeviceStatTask(sdk.deviceStats.core.getStorage(), sdk.storage.securityProvider, stat).run();

        settings.pause().stop();
        AppDriver.waitFor("the stats finalized", () -> stored(sdk).readyToSend);
        DeviceStat finalized = stored(sdk);
        int timeInApp = finalized.eventData.json.getInt("timeInApp");
        assertTrue(timeInApp >= 10 && timeInApp < 20);
        assertEquals("home", finalized.eventData.json.getString("screen"));
        server.stop();
    }
}
