/*
 * Routes activity events: intents, including a null one, go to the activity's intent handling,
 * in-app notifications are shown as dialogs wired to an OpenEventsLambda, and any other value is
 * ignored.
 */
package app.home.main;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.main.MainActivity;

import app.notification.dialog.InAppNotification;

public final class IntentEventObserver implements Observer {
    public final MainActivity $activity;

    public IntentEventObserver(MainActivity mainActivity) {
        this.$activity = mainActivity;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity mainActivity = this.$activity;
        // A null value is treated as an intent, so handleIntent must accept null.
        if (value == null || (value instanceof Intent)) {
            mainActivity.handleIntent((Intent) value);
        } else if (value instanceof InAppNotification) {
            OnboardingHousePreferencesViewController.DefaultImpls.showInAppNotification$default(mainActivity, mainActivity, (InAppNotification) value, new OpenEventsLambda(mainActivity), null, 8, null);
        }
    }
}
