/*
 * Creates a TopicFilterViewModel on each get call, pulling the topic source, filter manager,
 * analytics manager and coroutine dispatcher from their four providers at that time rather than
 * when the factory is built.
 */
package app.filter.topic;

import app.analytics.AnalyticsManager;
import connect.filter.FilterManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TopicFilterViewModelFactory implements Provider {
    public final Provider<TopicFilterViewModelBase> repoProvider;

    public final Provider<FilterManager> filterManagerProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public TopicFilterViewModelFactory(Provider<TopicFilterViewModelBase> repoProvider,
            Provider<FilterManager> filterManagerProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repoProvider = repoProvider;
        this.filterManagerProvider = filterManagerProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the view model's constructor: source, filter manager,
        // analytics manager, then dispatcher.
        return new TopicFilterViewModel(repoProvider.get(), filterManagerProvider.get(),
            analyticsManagerProvider.get(), dispatcherProvider.get());
    }
}
