package app.push.notification;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: a push message as it arrived. The
 * 18-argument constructor is the Kotlin one with defaults: a set bit n of the mask gives argument n
 * its default (region id and custom null, notification id 0).
 */
public final class PushMessage {
    /** The payload keys the SDK reads itself; the others are the message's custom keys. */
    public static final List<String> KNOWN_KEYS = Collections.unmodifiableList(Arrays.asList(
            "_m", "_r", "_x", "_od", "_mediaUrl", "_mediaAlt", "alert", "sound", "title", "subtitle", "_h", "_sid"));

    public enum Source { CLOUD_PAGE, OPEN_DIRECT, OTHER }

    public enum SoundType { NONE, DEFAULT, CUSTOM }

    public enum Category { PUSH, GEOFENCE, BEACON }

    public final String id;
    public final String requestId;
    public final String regionId;
    public final String alert;
    public final SoundType soundType;
    public final String soundName;
    public final String title;
    public final String subtitle;
    public final Source source;
    public final Category category;
    public final String url;
    public final String mediaUrl;
    public final String mediaAlt;
    public final Map<String, String> customKeys;
    public final String custom;
    public final Map<String, String> payload;
    public final int notificationId;

    public PushMessage(String id, String requestId, String regionId, String alert, SoundType soundType, String soundName,
            String title, String subtitle, Source source, Category category, String url, String mediaUrl, String mediaAlt,
            Map<String, String> customKeys, String custom, Map<String, String> payload, int notificationId, int defaults) {
        this.id = id;
        this.requestId = requestId;
        this.regionId = (defaults & 4) != 0 ? null : regionId;
        this.alert = alert;
        this.soundType = soundType;
        this.soundName = soundName;
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.category = category;
        this.url = url;
        this.mediaUrl = mediaUrl;
        this.mediaAlt = mediaAlt;
        this.customKeys = customKeys;
        this.custom = (defaults & 16384) != 0 ? null : custom;
        this.payload = payload;
        this.notificationId = (defaults & 65536) != 0 ? 0 : notificationId;
    }
}
