/*
 * Builds a FilterViewModel on demand from three injected providers.
 */
package connect.filter;

import app.analytics.AnalyticsManager;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FilterViewModel_Factory implements Provider {
  public final Provider<FilterManager> filterManagerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FilterViewModel_Factory(Provider<FilterManager> filterManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.filterManagerProvider = filterManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Object get() {
    // Each get() asks every provider again and returns a new view model; nothing is cached here,
    // and whether dependencies are shared is up to the providers.
    return new FilterViewModel(filterManagerProvider.get(), analyticsManagerProvider.get(), dispatcherProvider.get());
  }
}
