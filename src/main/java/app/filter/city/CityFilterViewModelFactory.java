/*
 * Builds a new CityFilterViewModel on each get() call. All four dependencies are resolved from the
 * stored providers at that moment, not at construction. The constructor only stores the providers,
 * so nothing is resolved until get() runs.
 */
package app.filter.city;

import androidx.annotation.NonNull;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CityFilterViewModelFactory implements Provider<CityFilterViewModel> {
    public final Provider<DefaultFilterSource> repoProvider;
    public final Provider<FilterManager> filterManagerProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    @Override
    public CityFilterViewModel get() {
        // Each provider's get() is called once per view model, in constructor argument order.
        // Whether those calls return shared or fresh instances depends on the providers.
        return new CityFilterViewModel(
                this.repoProvider.get(),
                this.filterManagerProvider.get(),
                this.analyticsManagerProvider.get(),
                this.dispatcherProvider.get()
        );
    }

    public CityFilterViewModelFactory(@NonNull Provider<DefaultFilterSource> repoProvider,
                                      @NonNull Provider<FilterManager> filterManagerProvider,
                                      @NonNull Provider<AnalyticsManager> analyticsManagerProvider,
                                      @NonNull Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repoProvider = repoProvider;
        this.filterManagerProvider = filterManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }
}
