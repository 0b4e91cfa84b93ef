/*
 * Binds BasePreferences to the SharedPreferences file named PrefsFile, opened with mode 0
 * (Context.MODE_PRIVATE), with the key prefix DefaultPrefs. The file handle is opened once in the
 * constructor and returned by every getPreferences call.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;

public final class DefaultPreferences extends BasePreferences {
    public final SharedPreferences prefs;

    public DefaultPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("PrefsFile", 0);
    }

    @Override
    public SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.prefs;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "_sharedPrefs");
        return sharedPreferences;
    }

    @Override
    public String getPrefix() {
        return "DefaultPrefs";
    }
}
