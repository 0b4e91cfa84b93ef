/*
 * Stores analytics rows straight into the marketing client's database, then takes the settings
 * screen through setup, pause and stop so that the app uploads them. It checks the requests that
 * the client's network object recorded. The store helper encrypts each payload and email with the
 * storage's security provider, and orders rows by a millisecond offset on the event date. The test
 * expects three requests: Ada's 101 ready events split as 100 and 1, and then a single event for
 * Grace. Grace has three rows that differ in the ready flag and product type, but only one of them
 * is expected in the upload. start must run before store, because store writes through the storage
 * object that start reads.
 */
package app.analytics.sync;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import app.common.Formats;
import app.network.NetworkClient;
import app.network.NetworkRequest;
import app.storage.StorageProvider;
import app.util.MarketingClient;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.more.SettingsActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubs.backend.StubBackend;

/**
 * When the member leaves the app, the marketing SDK the app started sends the stored analytics
 * events ready to send, per user, at most 100 to a request.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoUploaderTest {
    private StubBackend server;
    private StorageProvider storage;

    @Before
    public void start() throws Exception {
        server = AppDriver.ada();
        // The rows go through the same client instance whose network object the test inspects
        // afterwards.
        storage = MarketingClient.getInstance().storage;
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /**
     * order shifts the event date by that many milliseconds from a fixed instant, and it also
     * becomes the payload's "n". For example, order 5 gives 1_700_000_000_005 ms. insertOrThrow
     * makes a failed insert fail the test.
     */
    private void store(String email, int productType, boolean readyToSend, int order) throws Exception {
        ContentValues values = new ContentValues();
        values.put("event_date", Formats.formatDate(new Date(1_700_000_000_000L + order)));
        values.put("analytic_product_type", productType);
        values.put("analytic_type", 1);
        values.put("ready_to_send", readyToSend ? 1 : 0);
        values.put("json_payload", storage.securityProvider.encrypt(new JSONObject().put("n", order).toString()));
        values.put("predictive_intelligence_identifier", storage.securityProvider.encrypt(email));
        storage.db.insertOrThrow("analytic_item", null, values);
    }

    @Test
    public void eventsAreGroupedByUserAndCappedPerRequest() throws Exception {
        // 101 rows are one more than the cap of 100, so Ada needs a second request carrying one
        // event.
        for (int i = 0; i < 101; i++) {
            store("ada@example.com", 1, true, i);
        }
        store("grace@example.com", 1, true, 200);
        store("grace@example.com", 1, false, 201);
        store("grace@example.com", 0, true, 202);

        NetworkClient network = MarketingClient.getInstance().network;
        // Pausing and stopping the screen stands for the member leaving the app, which starts the
        // upload.
        Robolectric.buildActivity(SettingsActivity.class).setup().pause().stop();
        // Waits for exactly three recorded requests: two for Ada and one for Grace.
        AppDriver.waitFor("the upload", () -> network.sent.size() == 3);

        List<Integer> sizes = new ArrayList<>();
        List<String> emails = new ArrayList<>();
        for (NetworkRequest request : network.sent) {
            JSONObject body = new JSONObject(request.body);
            sizes.add(body.getJSONObject("payload").getJSONArray("events").length());
            emails.add(body.getJSONObject("user_info").getString("email"));
            assertEquals("pi/collect", request.url);
        }
        // The order of the sizes matters: the full batch comes first, then Ada's leftover, then
        // Grace's.
        assertEquals(List.of(100, 1, 1), sizes);
        assertEquals(List.of("ada@example.com", "ada@example.com", "grace@example.com"), emails);
        // The first request's tag holds one comma-separated entry per event it carried.
        assertEquals(100, network.sent.get(0).tag.split(",").length);
    }
}
