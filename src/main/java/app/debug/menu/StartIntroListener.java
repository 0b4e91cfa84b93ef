/*
 * Click handler for the debug screen that opens IntroActivity; the DebugActivity passed in serves
 * both as the Intent's context and as the activity that starts it.
 */
package app.debug.menu;

import android.content.Intent;
import android.view.View;

import com.weldalor.seven.debug.DebugActivity;
import com.weldalor.seven.intro.IntroActivity;

public final class StartIntroListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity, IntroActivity.class));
    }

    public StartIntroListener(DebugActivity activity) {
        this.activity = activity;
    }
}
