package app.noticeboard;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;
import app.onboarding.regions.HouseManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Despite its fields, get() builds a NoticeboardPostDetailsViewModel, not a PostDataSourceFactory.
 * A new instance is built per call.
 */
public final class PostDataSourceFactoryProvider implements k0.a.a {
    public final k0.a.a<HouseManager> houseManagerProvider;
    public final k0.a.a<FilterManager> filterManagerProvider;
    public final k0.a.a<AnalyticsManager> analyticsProvider;
    public final k0.a.a<NoticeboardRepository> repoProvider;
    public final k0.a.a<NoticeboardItemFactory> itemFactoryProvider;
    public final k0.a.a<CoroutineDispatcher> dispatcherProvider;

    /**
     * The order of the constructor parameters differs from the order of the view model arguments
     * in get(), so both must be kept in step by name.
     */
    public PostDataSourceFactoryProvider(k0.a.a<AnalyticsManager> analyticsProvider, k0.a.a<NoticeboardRepository> repoProvider, k0.a.a<NoticeboardItemFactory> itemFactoryProvider,
            k0.a.a<HouseManager> houseManagerProvider, k0.a.a<CoroutineDispatcher> dispatcherProvider, k0.a.a<FilterManager> filterManagerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repoProvider = repoProvider;
        this.itemFactoryProvider = itemFactoryProvider;
        this.houseManagerProvider = houseManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.filterManagerProvider = filterManagerProvider;
    }

    @Override
    public Object get() {
        return new NoticeboardPostDetailsViewModel((AnalyticsManager)this.analyticsProvider.get(), (NoticeboardRepository)this.repoProvider.get(), (NoticeboardItemFactory)this.itemFactoryProvider.get(), (HouseManager)this.houseManagerProvider.get(), (CoroutineDispatcher)this.dispatcherProvider.get(), (FilterManager)this.filterManagerProvider.get());
    }
}
