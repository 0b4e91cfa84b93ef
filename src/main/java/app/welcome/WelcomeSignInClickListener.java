/*
 * Sign-in button handler for the welcome screen. It records a SignIn analytics event, then gives
 * the welcome view model's startIntent event an Intent for the authentication screen.
 */
package app.welcome;

import android.content.Intent;
import android.view.View;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.authentication.AuthenticationActivity;
import com.weldalor.seven.welcome.WelcomeActivity;

import static app.analytics.AnalyticsManager.AnalyticsEvent;

public final class WelcomeSignInClickListener implements View.OnClickListener {
    public final WelcomeActivity activity;

    @Override
    public final void onClick(View clickedView) {
        WelcomeActivity activity = this.activity;
        WelcomeViewModel viewModel = (WelcomeViewModel) activity.getViewModel();
        // The event is sent before the intent is handed over, so the tap is recorded even if
        // navigation never happens.
        OnboardingHousePreferencesViewController.DefaultImpls.send$default(viewModel.analytics, AnalyticsEvent.SignIn, null, 2, null);
        viewModel.startIntent.l(new Intent(activity, AuthenticationActivity.class));
    }

    public WelcomeSignInClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }
}
