package connect.filter;

import app.analytics.AnalyticsManager;

import k0.a.a;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new FilterViewModel on each get(). Each dependency is read from its provider at that
 * moment, not at construction.
 */
public final class FilterViewModel_Factory implements a {
  public final a<FilterManager> filterManagerProvider;

  public final a<AnalyticsManager> analyticsManagerProvider;

  public final a<CoroutineDispatcher> dispatcherProvider;

  public FilterViewModel_Factory(a<FilterManager> filterManagerProvider,
      a<AnalyticsManager> analyticsManagerProvider,
      a<CoroutineDispatcher> dispatcherProvider) {
    this.filterManagerProvider = filterManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Object get() {
    return new FilterViewModel(filterManagerProvider.get(), analyticsManagerProvider.get(), dispatcherProvider.get());
  }
}
