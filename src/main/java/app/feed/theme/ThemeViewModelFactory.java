/*
 * Provider that builds a new ThemeViewModel on each get. It pulls a ThemeResolver and an
 * AnalyticsManager from their own providers at that call rather than at construction, so each view
 * model gets whatever instances those providers return then.
 */
package app.feed.theme;

import app.analytics.AnalyticsManager;
import app.icon.ThemeResolver;

import javax.inject.Provider;

public final class ThemeViewModelFactory implements Provider {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<ThemeResolver> themeManagerProvider;

    public ThemeViewModelFactory(Provider<ThemeResolver> provider, Provider<AnalyticsManager> provider2) {
        this.themeManagerProvider = provider;
        this.analyticsManagerProvider = provider2;
    }

    @Override
    public Object get() {
        ThemeResolver themeResolver = this.themeManagerProvider.get();
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        return new ThemeViewModel(themeResolver, analyticsManager);
    }
}
