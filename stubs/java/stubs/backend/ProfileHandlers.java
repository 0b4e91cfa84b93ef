// Stand-in for the app's backend: the profile area's endpoints (see StubBackend).
package stubs.backend;

import com.google.gson.JsonObject;

/** Notifications: the feed leaves out what the member cleared (a dismissed notification or group). */
final class ProfileHandlers {
    private final Store store;
    private final Views views;

    ProfileHandlers(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    /** GET api/v1/notifications: the member's notifications that are not cleared. */
    Reply notifications(Call call) {
        return views.list("notifications", call, notification -> {
            String group = Store.oneId(notification, "notification_group");
            JsonObject groupRecord = group == null ? null : store.get("notification_groups", group);
            return !Store.bool(notification, "dismissed") && (groupRecord == null || !Store.bool(groupRecord, "dismissed"));
        });
    }
}
