/*
 * Creates a new WelcomeViewModel on each get() call, passing it the analytics manager that the
 * provider returns at that time.
 */
package app.welcome;

import app.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Provider {
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    @Override
    public Object get() {
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        return new WelcomeViewModel(analyticsManager);
    }

    public WelcomeViewModel_Factory(Provider<AnalyticsManager> analyticsManagerProvider) {
        this.analyticsManagerProvider = analyticsManagerProvider;
    }
}
