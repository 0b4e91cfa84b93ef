package app.book.table.restaurant;

import app.analytics.AnalyticsManager;
import app.di.network.SohoApiService;
import app.onboarding.regions.HouseManager;
import app.ui.util.StringResolver;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Each get() builds a new BookATableViewModel and pulls a fresh dependency from every provider
 * field.
 */
public final class BookATableViewModelProvider implements k0.a.a {
      public final k0.a.a<AnalyticsManager> analyticsManagerProvider;
      public final k0.a.a<HouseManager> houseManagerProvider;
      public final k0.a.a<CoroutineDispatcher> dispatcherProvider;
      public final k0.a.a<SohoApiService> apiServiceProvider;
      public final k0.a.a<StringResolver> stringResolverProvider;
      public BookATableViewModelProvider(
            k0.a.a<AnalyticsManager> analyticsManager,
            k0.a.a<HouseManager> houseManager,
            k0.a.a<CoroutineDispatcher> dispatcher,
            k0.a.a<SohoApiService> apiService,
            k0.a.a<StringResolver> stringResolver
      )
      {
          this.analyticsManagerProvider = analyticsManager;
          this.houseManagerProvider = houseManager;
          this.dispatcherProvider = dispatcher;
          this.apiServiceProvider = apiService;
          this.stringResolverProvider = stringResolver;

      }
      @Override
      public Object get()
      {
          // Arguments must keep the constructor's order: analytics, house manager, dispatcher, API
          // service, string resolver.
          return new BookATableViewModel(
              analyticsManagerProvider.get(),
              houseManagerProvider.get(),
              dispatcherProvider.get(),
              apiServiceProvider.get(),
              stringResolverProvider.get()
          );
      }
}
