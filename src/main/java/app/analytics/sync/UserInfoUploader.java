/*
 * Uploads stored analytic items: it reads rows with product type 1 and ready_to_send set, oldest
 * event first, groups them by email, splits each group into chunks of at most 100, and sends one
 * network request per chunk. Each body is the subclass payload built around a user info object
 * holding device id, email, push state, location and device details, with the chunk's event JSON
 * placed under payload.events. The network client and storage come from the dispatcher, and the
 * request builder is the static SyncDispatcher.uploadRequest.
 */
package app.analytics.sync;

import android.os.Build;
import android.text.TextUtils;

import app.util.Logger;
import app.util.MarketingClient;
import app.util.ParserUtilsKt;
import app.PiContext;
import app.Utils;
import app.analytics.AnalyticItem;
import app.geofence.RegionManager;
import app.geofence.push.PushSettings;
import app.network.NetworkClient;
import app.network.NetworkRequest;
import app.network.NetworkRequestType;
import app.registration.DeviceRegistration;
import app.storage.Preferences;
import app.storage.Storage;
import app.storage.sqlite.SqliteStorage;
import app.task.NamedRunnable;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUploader extends NamedRunnable {
    /**
     * Maximum number of items sent in one request.
     */
    private static final int SYNC_ANALYTIC_ITEM_CAP = 100;

    public final SyncDispatcher dispatcher;

    @Override
    public void execute() {
        NetworkClient networkClient = dispatcher.networkClient;
        Storage storage = dispatcher.storage.getStorage();
        Utils.SecurityProvider securityProvider = dispatcher.storage.securityProvider;
        SqliteStorage sqliteStorage = (SqliteStorage) storage;
        // Both columns must equal 1, and rows are returned in ascending event_date order.
        String selection = SqliteStorage.formatClause("%s=? AND %s=?", "analytic_product_type", "ready_to_send");
        String[] selectionArgs = {String.valueOf(1), String.valueOf(1)};
        List<AnalyticItem> rawItems = sqliteStorage.readAnalyticItems(
                sqliteStorage.query(SqliteStorage.COLUMNS, selection, selectionArgs, null, null,
                        SqliteStorage.formatClause("%s ASC", "event_date")),
                securityProvider);
        // Nothing is sent unless the marketing client is ready or debug is enabled.
        if (!MarketingClient.isReady() && !MarketingClient.debugEnabled) {
            return;
        }
        MarketingClient marketingClient = MarketingClient.getInstance();
        if (marketingClient == null || rawItems.isEmpty()) {
            return;
        }
        List<List<AnalyticItem>> emailSortedItems = new ArrayList<>();
        // Create sublists of the AnalyticItems grouped by the item email
        Collections.sort(rawItems, new EmailComparator());
        List<AnalyticItem> emailBatch = new ArrayList<>();
        String activeEmail = null;
        for (AnalyticItem item : rawItems) {
            // && binds tighter than ||, so null-email items always join the current batch. Because
            // nulls sort first, emails [null, null, a, a, b] give batches [null, null], [a, a],
            // [b].
            if (activeEmail != null && activeEmail.equals(item.email) || item.email == null) {
                emailBatch.add(item);
                continue;
            }
            // Skips the empty starting batch when the first item already has a non-null email.
            if (!emailBatch.isEmpty()) {
                emailSortedItems.add(emailBatch);
            }
            activeEmail = item.email;
            emailBatch = new ArrayList<>();
            emailBatch.add(item);
        }

        // Adds the last open batch; rawItems is non-empty here, so this batch holds at least one
        // item.
        emailSortedItems.add(emailBatch);
        for (List<AnalyticItem> items : emailSortedItems) {
            int size = items.size();
            List<List<AnalyticItem>> partitions = new ArrayList<>();
            // For size 250: i=0 takes 0..100, i=1 takes 100..200, and i=2 has end 300 > 250, so
            // end = 200 + 50 = 250; remaining goes 250, 150, 50, then -50 and the loop stops.
            for (int i = 0, remaining = size; remaining > 0; i++, remaining -= SYNC_ANALYTIC_ITEM_CAP) {
                int start = i * SYNC_ANALYTIC_ITEM_CAP;
                int end = (i + 1) * SYNC_ANALYTIC_ITEM_CAP;
                if (end > size) {
                    end = start + remaining;
                }
                // Copies the subList view, so each partition is a separate list.
                partitions.add(new ArrayList<>(items.subList(start, end)));
            }
            // Create a new request for each partition
            for (List<AnalyticItem> partition : partitions) {
                // Every partition uses the same static upload request, whose piContext,
                // preferences and format args feed the network request.
                BaseUploadRequest uploadRequest = SyncDispatcher.uploadRequest;
                DeviceRegistration deviceRegistration = marketingClient.deviceRegistration;
                PushSettings pushSettings = marketingClient.pushSettings;
                RegionManager regionManager = marketingClient.regionManager;
                NetworkRequestType requestType = NetworkRequestType.PI_ANALYTICS;
                PiContext piContext = uploadRequest.piContext;
                Preferences preferences = uploadRequest.store.preferences;
                Object[] formatArgs = uploadRequest.getFormatArgs();
                // set email to the item's email
                String email = partition.get(0).email;
                JSONObject userInfo = new JSONObject();
                try {
                    userInfo.put("device_id", deviceRegistration.getDeviceId());
                    if (!TextUtils.isEmpty(email)) {
                        userInfo.put("email", email);
                    }
                    JSONObject details = new JSONObject();
                    details.put("push_enabled", pushSettings.isPushEnabled());
                    userInfo.put("details", details);
                    JSONObject location = uploadRequest.buildLocationJson(regionManager);
                    if (location != null) {
                        userInfo.put("location", location);
                    }
                    JSONObject device = new JSONObject();
                    device.put("manufacturer", Build.MANUFACTURER);
                    device.put("platform", "Android");
                    device.put("platform_version", Build.VERSION.RELEASE);
                    device.put("device_type", Build.MODEL);
                    userInfo.put("device", device);
                } catch (JSONException e) {
                    Logger.error(SyncDispatcher.TAG, e, "Could not create User Info object.");
                }
                JSONObject requestJson = uploadRequest.buildPayload(userInfo);
                // optJSONObject gives null when payload is missing or not an object, and the body
                // then stays {}.
                JSONObject payload = requestJson.optJSONObject("payload");
                // {} is sent when there is no payload object or when no item yields event JSON.
                String body = "{}";
                if (payload != null) {
                    JSONArray events = new JSONArray();
                    for (AnalyticItem item : partition) {
                        try {
                            // Items with null json are skipped. Malformed json throws and is
                            // logged, which leaves that item out while the others are still sent.
                            if (item.json != null) {
                                events.put(new JSONObject(item.json));
                            }
                        } catch (Exception e) {
                            Logger.error(SyncDispatcher.TAG, e, "Failed to add the PI AnalyticItem Event to the event list.");
                        }
                    }
                    if (events.length() > 0) {
                        try {
                            payload.put("events", events);
                            body = requestJson.toString();
                        } catch (Exception e) {
                            Logger.error(SyncDispatcher.TAG, e, "Failed to add the PI AnalyticItem Events to the payload.");
                        }
                        // body already holds the serialized text, so removing events leaves
                        // requestJson without the key that was added above.
                        payload.remove("events");
                    }
                }
                // MessageFormat with the pattern {0} uses only the first format argument,
                // formatted with Utils.LocaleProvider.LOCALE.
                NetworkRequest request = requestType.create(piContext, preferences, piContext.accessToken,
                        new MessageFormat("{0}", Utils.LocaleProvider.LOCALE).format(formatArgs),
                        body,
                        BaseUploadRequest.DEFAULT_HEADERS);
                // Tags the request with the ids of exactly the items in this partition.
                request.tag = ParserUtilsKt.joinIds(partition);
                networkClient.send(request);
            }
        }
    }

    /**
     * @param dispatcher The dispatcher that this sync is running on.
     * @param name       action name
     * @param objects    variable action arguments
     */
    public UserInfoUploader(SyncDispatcher dispatcher, String name, Object... objects) {
        super(name, objects);
        this.dispatcher = dispatcher;
    }
}
