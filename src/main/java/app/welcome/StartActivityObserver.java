/*
 * An observer that starts every Intent it receives directly from the welcome activity, with no
 * extra checks.
 */
package app.welcome;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.weldalor.seven.welcome.WelcomeActivity;

public final class StartActivityObserver implements Observer {
    public final WelcomeActivity activity;

    @Override
    public final void onChanged(Object value) {
        Intent intent = (Intent) value;
        this.activity.startActivity(intent);
    }

    public StartActivityObserver(WelcomeActivity activity) {
        this.activity = activity;
    }
}
