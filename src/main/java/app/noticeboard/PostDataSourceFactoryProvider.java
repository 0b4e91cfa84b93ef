/*
 * Injection provider that, despite its name, builds a NoticeboardPostDetailsViewModel. Each get
 * call pulls one value from each of its six providers and passes them to the view model
 * constructor in this order: analytics, repository, item factory, house manager, dispatcher,
 * filter manager.
 */
package app.noticeboard;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;
import app.onboarding.regions.HouseManager;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PostDataSourceFactoryProvider implements javax.inject.Provider {
    public final javax.inject.Provider<HouseManager> houseManagerProvider;
    public final javax.inject.Provider<FilterManager> filterManagerProvider;
    public final javax.inject.Provider<AnalyticsManager> analyticsProvider;
    public final javax.inject.Provider<NoticeboardRepository> repoProvider;
    public final javax.inject.Provider<NoticeboardItemFactory> itemFactoryProvider;
    public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;

    public PostDataSourceFactoryProvider(javax.inject.Provider<AnalyticsManager> analyticsProvider, javax.inject.Provider<NoticeboardRepository> repoProvider, javax.inject.Provider<NoticeboardItemFactory> itemFactoryProvider,
            javax.inject.Provider<HouseManager> houseManagerProvider, javax.inject.Provider<CoroutineDispatcher> dispatcherProvider, javax.inject.Provider<FilterManager> filterManagerProvider) {
        // The constructor takes the providers in a different order from the field declarations but
        // stores each under its matching name.
        this.analyticsProvider = analyticsProvider;
        this.repoProvider = repoProvider;
        this.itemFactoryProvider = itemFactoryProvider;
        this.houseManagerProvider = houseManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.filterManagerProvider = filterManagerProvider;
    }

    @Override
    public Object get() {
        // A new view model is built on every call; whether it shares dependencies with earlier
        // ones depends on how the wrapped providers are scoped.
        return new NoticeboardPostDetailsViewModel((AnalyticsManager)this.analyticsProvider.get(), (NoticeboardRepository)this.repoProvider.get(), (NoticeboardItemFactory)this.itemFactoryProvider.get(), (HouseManager)this.houseManagerProvider.get(), (CoroutineDispatcher)this.dispatcherProvider.get(), (FilterManager)this.filterManagerProvider.get());
    }
}
