package app.channel;

import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved SendBird SDK: a plugin attached to a user message (vendor, type and a
 * string map of details), read from its JSON object.
 */
public final class Plugin {
    public final String vendor;
    public final String type;
    public final Map<String, String> detail = new HashMap<>();

    public Plugin(i element) {
        k json = element.C();
        vendor = BaseMessage.string(json, "vendor");
        type = BaseMessage.string(json, "type");
        if (json.has("detail") && json.get("detail").isJsonObject()) {
            for (Map.Entry<String, i> entry : json.get("detail").C().entrySet()) {
                detail.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
    }

    @Override
    public String toString() {
        return "Plugin{vendor='" + vendor + "', type='" + type + "', detail=" + detail + '}';
    }
}
