/*
 * Bundles the four providers the view model factory needs. Create can then resolve the data source
 * factory, repository, filter manager and analytics manager when each view model is built, rather
 * than when the factory is made.
 */
package app.noticeboard;

import javax.inject.Provider;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;

public final class NoticeboardViewModelDependencies {
    /**
     * Only read inside the factory's create, once per view model.
     */
    public final Provider<PostDataSourceFactory> dataSourceFactoryProvider;
    public final Provider<NoticeboardRepository> repoProvider;
    public final Provider<FilterManager> filterManagerProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public NoticeboardViewModelDependencies(
            Provider<PostDataSourceFactory> dataSourceFactoryProvider,
            Provider<NoticeboardRepository> repoProvider,
            Provider<FilterManager> filterManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider
    ) {
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        this.repoProvider = repoProvider;
        this.filterManagerProvider = filterManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

}
