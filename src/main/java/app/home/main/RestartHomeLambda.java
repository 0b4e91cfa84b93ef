/*
 * Starts MainActivity again with the home tab preselected. The intent carries selectedTab set to
 * the menu_home ID.
 */
package app.home.main;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

public final class RestartHomeLambda extends j.w.c.l implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    public RestartHomeLambda(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }

    @Override
    public Object invoke() {
        MainActivity.Companion companion = MainActivity.Companion;
        MainActivity mainActivity = this.activity;
        // Throws if the captured activity is null.
        Intrinsics.checkNotNullParameter(mainActivity, "context");
        Intent intent = new Intent(mainActivity, MainActivity.class);
        intent.putExtra("selectedTab", R.id.menu_home);
        // startActivity is called from the existing activity with no extra flags, so the
        // activity's launch mode decides whether a new instance appears.
        mainActivity.startActivity(intent);
        return kotlin.Unit.INSTANCE;
    }
}
