package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its key-value preferences.
 */
public final class Preferences {
    public final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences("mcsdk_preferences", Context.MODE_PRIVATE);
    }
}
