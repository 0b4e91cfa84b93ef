package app.buildconfig;

import android.content.Context;
import android.content.SharedPreferences;

public final class BuildConfigManager {

    /**
     * Reads the staging flag from the private "buildConfiguration" preferences file under the
     * "isStaging" key.
     */
    public final String prefsName;
    public final String stagingKey;
    public final SharedPreferences preferences;

    public BuildConfigManager(Context context) {
        prefsName = "buildConfiguration";
        stagingKey = "isStaging";

        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        preferences = sharedPreferences;
    }

    /**
     * The one setting every server base URL comes from (core API, auth, CMS, force update, places,
     * video): the JVM system property seven.server.url, by default a server on this machine.
     */
    public static String serverUrl() {
        return System.getProperty("seven.server.url", "http://localhost:8080/");
    }

    public final boolean isStagingEnabled() {
        // An absent key counts as not staging.
        return preferences.getBoolean(stagingKey, false);
    }
}
