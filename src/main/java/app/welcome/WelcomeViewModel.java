package app.welcome;

import android.content.Intent;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.base2.SingleLiveEvent;

public final class WelcomeViewModel extends BaseViewModel {
    public final SingleLiveEvent<Intent> startIntent = new SingleLiveEvent<>();

    public WelcomeViewModel(AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
    }

    @Override
    public void onSetup() {
        AnalyticsManager.ScreenEvent screen = AnalyticsManager.ScreenEvent.Welcome;
        // Tracks the screen under the literal name "Welcome" each time setup runs (the activity
        // logs the screen it is sent).
        sendEvent("Welcome");
    }
}
