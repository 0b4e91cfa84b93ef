package app.storage.sqlite.migrations;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the stored form of registration
 * attributes, a JSON array of {"key", "value"} objects; each attribute reads back as a key-value
 * entry (equal when key and value are).
 */
public final class AttributeConverter {
    public static final String TAG = Logger.tag("AttributeConverter");

    private AttributeConverter() {
    }

    public static ArrayList<Map.Entry<String, String>> deserialize(String text) throws JSONException {
        ArrayList<Map.Entry<String, String>> attributes = new ArrayList<>();
        if (text == null || text.length() == 0) {
            return attributes;
        }
        JSONArray array = new JSONArray(text);
        for (int index = 0; index < array.length(); index++) {
            JSONObject attribute = array.getJSONObject(index);
            attributes.add(new AbstractMap.SimpleImmutableEntry<>(attribute.getString("key"), attribute.optString("value")));
        }
        return attributes;
    }

    public static String serialize(Collection<Map.Entry<String, String>> attributes) throws JSONException {
        JSONArray array = new JSONArray();
        for (Map.Entry<String, String> attribute : attributes) {
            array.put(new JSONObject().put("key", attribute.getKey()).put("value", attribute.getValue()));
        }
        return array.toString();
    }
}
