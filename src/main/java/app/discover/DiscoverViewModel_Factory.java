/*
 * Injection provider that builds a new DiscoverViewModel on every get call. It takes the holder,
 * flags and analytics manager from their own providers at that moment.
 */
package app.discover;

import app.buildconfig.BuildConfigFlags;
import app.analytics.AnalyticsManager;
import app.deeplink.UriHolder;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Provider {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<UriHolder> deeplinkRepoProvider;
    public final Provider<BuildConfigFlags> featureFlagsProvider;

    /**
     * The constructor takes its providers in the view model's argument order (holder, flags,
     * analytics), not in field order.
     */
    public DiscoverViewModel_Factory(Provider<UriHolder> provider, Provider<BuildConfigFlags> provider2, Provider<AnalyticsManager> provider3) {
        this.deeplinkRepoProvider = provider;
        this.featureFlagsProvider = provider2;
        this.analyticsManagerProvider = provider3;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new DiscoverViewModel(this.deeplinkRepoProvider.get(), this.featureFlagsProvider.get(), this.analyticsManagerProvider.get());
    }
}
