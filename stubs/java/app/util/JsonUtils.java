package app.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: reads a flat JSON object of strings
 * (a message's custom keys) into a map.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static Map<String, String> toMap(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        Map<String, String> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, object.getString(key));
        }
        return map;
    }
}
