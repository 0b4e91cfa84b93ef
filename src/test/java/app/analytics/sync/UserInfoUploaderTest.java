package app.analytics.sync;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;

import app.PiContext;
import app.common.Formats;
import app.network.NetworkClient;
import app.network.NetworkRequest;
import app.storage.StorageProvider;
import app.util.MarketingClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Stored analytics events ready to send go out per user, at most 100 to a request. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoUploaderTest {
    private StorageProvider storage;

    @Before
    public void start() {
        MarketingClient.init(RuntimeEnvironment.getApplication(), null);
        storage = MarketingClient.getInstance().storage;
        storage.db.delete("analytic_item", null, null);
    }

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
        for (int i = 0; i < 101; i++) {
            store("ada@example.com", 1, true, i);
        }
        store("grace@example.com", 1, true, 200);
        store("grace@example.com", 1, false, 201);
        store("grace@example.com", 0, true, 202);

        NetworkClient network = new NetworkClient();
        new UserInfoUploader(new SyncDispatcher(network, storage, new PiContext("token", "pi/collect")), "upload").run();

        List<Integer> sizes = new ArrayList<>();
        List<String> emails = new ArrayList<>();
        for (NetworkRequest request : network.sent) {
            JSONObject body = new JSONObject(request.body);
            sizes.add(body.getJSONObject("payload").getJSONArray("events").length());
            emails.add(body.getJSONObject("user_info").getString("email"));
            assertEquals("pi/collect", request.url);
        }
        assertEquals(List.of(100, 1, 1), sizes);
        assertEquals(List.of("ada@example.com", "ada@example.com", "grace@example.com"), emails);
        assertEquals(100, network.sent.get(0).tag.split(",").length);
    }
}
