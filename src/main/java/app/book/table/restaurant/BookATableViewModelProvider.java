/*
 * Factory that builds a new BookATableViewModel on every get() call from five injected providers.
 * Each dependency is pulled from its own provider at the moment get() runs. The view model
 * therefore receives whatever instances those providers hand out at that moment, not instances
 * fixed when this factory was constructed.
 */
package app.book.table.restaurant;

import app.analytics.AnalyticsManager;
import app.di.network.SohoApiService;
import app.onboarding.regions.HouseManager;
import app.ui.util.StringResolver;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BookATableViewModelProvider implements javax.inject.Provider {
      public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;
      public final javax.inject.Provider<HouseManager> houseManagerProvider;
      public final javax.inject.Provider<CoroutineDispatcher> dispatcherProvider;
      public final javax.inject.Provider<SohoApiService> apiServiceProvider;
      public final javax.inject.Provider<StringResolver> stringResolverProvider;
      public BookATableViewModelProvider(
            javax.inject.Provider<AnalyticsManager> analyticsManager,
            javax.inject.Provider<HouseManager> houseManager,
            javax.inject.Provider<CoroutineDispatcher> dispatcher,
            javax.inject.Provider<SohoApiService> apiService,
            javax.inject.Provider<StringResolver> stringResolver
      )
      {
          this.analyticsManagerProvider = analyticsManager;
          this.houseManagerProvider = houseManager;
          this.dispatcherProvider = dispatcher;
          this.apiServiceProvider = apiService;
          this.stringResolverProvider = stringResolver;

      }
      /**
       * Returns a fresh view model on every call. The arguments follow the BookATableViewModel
       * constructor's order: analytics, house manager, dispatcher, API service, string resolver.
       */
      @Override
      public Object get()
      {
          return new BookATableViewModel(
              analyticsManagerProvider.get(),
              houseManagerProvider.get(),
              dispatcherProvider.get(),
              apiServiceProvider.get(),
              stringResolverProvider.get()
          );
      }
}
