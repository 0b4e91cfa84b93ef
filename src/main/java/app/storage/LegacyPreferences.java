package app.storage;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The preferences of the app's earlier versions (the default shared preferences file), read once
 * by AppPreferences to move their flags into DefaultPreferences.
 */
public final class LegacyPreferences extends BasePreferences {
    public final SharedPreferences prefs;

    public LegacyPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    @Override
    public SharedPreferences getPreferences() {
        return this.prefs;
    }

    @Override
    public String getPrefix() {
        return "UserPrefs";
    }
}
