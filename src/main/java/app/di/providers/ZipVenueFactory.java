/*
 * Assembles a ZipVenueRepository from a CoreRequestGateway, an ApiConfig, an AccountPreferences
 * and a CoroutineDispatcher, each taken from its provider in get(). The dispatcher is injected,
 * not chosen here, so the binding behind ioDispatcherProvider decides which dispatcher the
 * repository receives.
 */
package app.di.providers;

import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;
import app.preferences.housepreferences.ZipVenueRepository;
import app.storage.ApiConfig;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ZipVenueFactory implements Provider {
   public final AppModule module;
   public final Provider<CoreRequestGateway> zipRequestsUtilProvider;
   public final Provider<ApiConfig> venueCacheProvider;
   public final Provider<AccountPreferences> userManagerProvider;
   public final Provider<CoroutineDispatcher> ioDispatcherProvider;

   public ZipVenueFactory(AppModule module, Provider<CoreRequestGateway> zipRequestsUtilProvider, Provider<ApiConfig> venueCacheProvider, Provider<AccountPreferences> userManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
      this.module = module;
      this.zipRequestsUtilProvider = zipRequestsUtilProvider;
      this.venueCacheProvider = venueCacheProvider;
      this.userManagerProvider = userManagerProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   @Override
   public Object get() {
      CoreRequestGateway zipRequestsUtil = this.zipRequestsUtilProvider.get();
      ApiConfig venueCache = this.venueCacheProvider.get();
      AccountPreferences userManager = this.userManagerProvider.get();
      CoroutineDispatcher ioDispatcher = this.ioDispatcherProvider.get();
      Objects.requireNonNull(this.module);
      // Arguments are passed in the order the providers are read, and a new repository is created
      // on each call, after the module null check that follows the four provider calls.
      return new ZipVenueRepository(zipRequestsUtil, venueCache, userManager, ioDispatcher);
   }
}
