/*
 * Injection provider that builds a SettingsViewModel from its two dependency providers.
 */
package app.icon;

import app.analytics.AnalyticsManager;

import app.membership.AccountPreferences;

import javax.inject.Provider;

public final class SettingsViewModelFactory implements Provider {

    public final Provider<AccountPreferences> userManagerProvider;
    public final Provider<AnalyticsManager> analyticsProvider;

    public SettingsViewModelFactory(final Provider<AccountPreferences> userManagerProvider,
                                    final Provider<AnalyticsManager> analyticsProvider) {
        this.userManagerProvider = userManagerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        Provider<AccountPreferences> provider = this.userManagerProvider;
        Provider<AnalyticsManager> analyticsManagerProvider = this.analyticsProvider;
        // Each call pulls fresh values from both providers and returns a new view model, with
        // nothing cached between calls.
        return new SettingsViewModel(provider.get(), analyticsManagerProvider.get());
    }
}
