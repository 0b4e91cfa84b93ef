/*
 * An observer that takes each emitted Intent and passes it, together with the onboarding data
 * activity, to launchIntent. The values must be Intents, or the cast throws.
 */
package app.onboarding.data;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.weldalor.seven.apponboarding.data.OnboardingDataActivity;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class StartIntentObserver implements Observer {
    public final OnboardingDataActivity activity;

    @Override
    public final void onChanged(Object value) {
        OnboardingDataActivity activity = this.activity;
        Intent intent = (Intent) value;
        OnboardingHousePreferencesViewController.DefaultImpls.launchIntent(activity, intent);
    }

    public StartIntentObserver(OnboardingDataActivity activity) {
        this.activity = activity;
    }
}
