package app.channel;

import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the unserved SendBird SDK: a chat user as a channel member or message sender (the
 * minified Member). The Kotlin callers read it through the minified getters: a_4 = user id,
 * b = nickname, f = metadata, i = online, l = member state, a() = profile image URL.
 */
public final class p2 {
    public final String userId;
    public final String nickname;
    public final String profileUrl;
    public final Map<String, String> metaData;
    public final boolean online;
    public final a state;

    /** A member's state in a channel; value is its text in the channel JSON. */
    public enum a {
        NONE("none"),
        JOINED("joined"),
        INVITED("invited");

        public final String value;

        a(String value) {
            this.value = value;
        }

        static a fromValue(String value) {
            for (a state : values()) {
                if (state.value.equalsIgnoreCase(value)) {
                    return state;
                }
            }
            return NONE;
        }
    }

    public p2(String userId, String nickname, String profileUrl, Map<String, String> metaData, boolean online, a state) {
        this.userId = userId;
        this.nickname = nickname;
        this.profileUrl = profileUrl;
        this.metaData = metaData;
        this.online = online;
        this.state = state;
    }

    /** Reads a member or sender object of the channel JSON; missing fields are empty. */
    public static p2 fromJson(i element) {
        k json = element.C();
        Map<String, String> metaData = new HashMap<>();
        if (json.has("metadata")) {
            for (Map.Entry<String, i> entry : json.get("metadata").C().entrySet()) {
                metaData.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return new p2(string(json, "user_id"), string(json, "nickname"), string(json, "profile_url"), metaData,
                json.has("is_online") && json.get("is_online").getAsBoolean(),
                a.fromValue(json.has("state") ? json.get("state").getAsString() : null));
    }

    public k toJson() {
        k json = new k();
        json.addProperty("user_id", userId);
        json.addProperty("nickname", nickname);
        json.addProperty("profile_url", profileUrl);
        json.addProperty("is_online", online);
        json.addProperty("state", state.value);
        k meta = new k();
        for (Map.Entry<String, String> entry : metaData.entrySet()) {
            meta.addProperty(entry.getKey(), entry.getValue());
        }
        json.add("metadata", meta);
        return json;
    }

    private static String string(k json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    /** user id */
    public String getA_4() {
        return userId;
    }

    /** nickname */
    public String getB() {
        return nickname;
    }

    /** metadata */
    public Map<String, String> getF() {
        return metaData;
    }

    /** online */
    public boolean getI() {
        return online;
    }

    /** member state */
    public a getL() {
        return state;
    }

    /** profile image URL */
    public String a() {
        return profileUrl;
    }
}
