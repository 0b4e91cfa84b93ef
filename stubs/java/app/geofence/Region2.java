package app.geofence;

import app.location.Center;
import app.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: a region the SDK watches, a geofence
 * (centre and radius) or a beacon (guid, major, minor), with the messages it shows. The 11-argument
 * constructor is the Kotlin one with defaults: a set bit n of the mask gives argument n its default
 * (guid, name and description null, major and minor 0, no messages). The region with the magic
 * id is the one whose exit asks for fresh regions (flagged).
 */
public final class Region2 {
    public static final String TAG = Logger.tag("Region");
    public static final String MAGIC_REGION_ID = "~~m@g1c_f3nc3~~";
    public static final Region2 DEFAULT = new Region2("", new Center(0.0, 0.0), 0, null, 0, 0, -1, null, null, null, 0);

    public final String id;
    public final Center center;
    public final int radius;
    public final String guid;
    public final int major;
    public final int minor;
    public final int locationType;
    public final String name;
    public final String description;
    public final List<Alert> messages;
    public final boolean flagged;
    public boolean isInside;

    public Region2(String id, Center center, int radius, String guid, int major, int minor, int locationType, String name,
            String description, List<Alert> messages, int defaults) {
        this.id = id;
        this.center = center;
        this.radius = radius;
        this.guid = (defaults & 8) != 0 ? null : guid;
        this.major = (defaults & 16) != 0 ? 0 : major;
        this.minor = (defaults & 32) != 0 ? 0 : minor;
        this.locationType = locationType;
        this.name = (defaults & 128) != 0 ? null : name;
        this.description = (defaults & 256) != 0 ? null : description;
        this.messages = (defaults & 512) != 0 || messages == null ? Collections.<Alert>emptyList() : messages;
        this.flagged = MAGIC_REGION_ID.equals(id);
    }

    /** A fence of a geofence message payload; id, center and radius are required. */
    public Region2(JSONObject json) throws JSONException {
        this(json.getString("id"),
                new Center(json.getJSONObject("center").getDouble("latitude"), json.getJSONObject("center").getDouble("longitude")),
                json.getInt("radius"), json.optString("proximityUuid", null), json.optInt("major"), json.optInt("minor"),
                json.optInt("locationType", 1), json.optString("name", null), json.optString("description", null), null, 0);
    }

    @Override
    public String toString() {
        return "Region(id=" + id + ", center=" + center + ", radius=" + radius + ", locationType=" + locationType
                + ", isInside=" + isInside + ")";
    }
}
