/*
 * Provides typed reads and writes over a SharedPreferences file supplied by a subclass, storing
 * every key as the subclass prefix, a dot, then the key. Subclasses supply only the
 * SharedPreferences instance and the prefix. Every helper routes through prefixedKey, so stores
 * with different prefixes keep separate key spaces even in one file. Writes use apply(), which
 * updates memory at once and saves to disk in the background. String lists are kept as JSON text
 * through one Gson instance.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.List;
import java.util.Objects;

public abstract class BasePreferences {
    public final Gson gson = new Gson();

    public abstract SharedPreferences getPreferences();

    public abstract String getPrefix();

    public final boolean hasKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return getPreferences().contains(prefixedKey(key));
    }

    // Default-argument bridge: bit 2 of the mask means "use false as the default"
    public static boolean getBoolean$default(BasePreferences preferences, String key, boolean defaultValue, int mask, Object marker) {
        boolean value = (mask & 2) != 0 ? false : defaultValue;
        Objects.requireNonNull(preferences);
        Intrinsics.checkNotNullParameter(key, "key");
        // Example: mask 2 with defaultValue true still returns false for a missing key.
        return preferences.getPreferences().getBoolean(preferences.prefixedKey(key), value);
    }

    public final Boolean getBooleanOrNull(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A plain read of a missing key returns the fallback false, so hasKey is checked first to
        // tell absent from false.
        if (hasKey(key)) {
            return Boolean.valueOf(getBoolean$default(this, key, false, 2, null));
        }
        return null;
    }

    public final String getString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String string = getPreferences().getString(prefixedKey(key), "");
        return string == null ? "" : string;
    }

    public final List<String> getStringList(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Gson converter = gson;
        String string = getPreferences().getString(prefixedKey(key), "");
        // A missing key gives "", which Gson parses to null, so callers can get null instead of an
        // empty list.
        return (List) converter.fromJson(string == null ? "" : string, new StringListTypeToken().getType());
    }

    public final String prefixedKey(String key) {
        // For DefaultPreferences, key "analytics_consent" becomes
        // "DefaultPrefs.analytics_consent".
        return getPrefix() + '.' + key;
    }

    public final void setBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().putBoolean(prefixedKey(key), value).apply();
    }

    public final void setString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        getPreferences().edit().putString(prefixedKey(key), value).apply();
    }

    public final void setStringList(String key, List<String> list) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().putString(prefixedKey(key), gson.toJson(list)).apply();
    }

    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().remove(prefixedKey(key)).apply();
    }

    /** setBoolean, under the name the prefilled-profile review calls. */
    public final void putBoolean(String key, boolean value) {
        setBoolean(key, value);
    }
}
