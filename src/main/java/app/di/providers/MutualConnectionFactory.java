/*
 * Builds a MutualConnectionsRepository from a RequestBuilder, an AccountPreferences and a
 * ProfileStatusMapper. Each of these is taken from its provider during get(), and nothing is
 * resolved at construction.
 */
package app.di.providers;

import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileStatusMapper;
import app.ui.util.RequestBuilder;
import app.trafficlights.members.MutualConnectionsRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class MutualConnectionFactory implements Provider {
   public final AppModule module;
   public final Provider<RequestBuilder> zipRequestsUtilProvider;
   public final Provider<AccountPreferences> userManagerProvider;
   public final Provider<ProfileStatusMapper> profileToMutualConnectionStatusProvider;

   public MutualConnectionFactory(AppModule module, Provider<RequestBuilder> zipRequestsUtilProvider, Provider<AccountPreferences> userManagerProvider, Provider<ProfileStatusMapper> profileToMutualConnectionStatusProvider) {
      this.module = module;
      this.zipRequestsUtilProvider = zipRequestsUtilProvider;
      this.userManagerProvider = userManagerProvider;
      this.profileToMutualConnectionStatusProvider = profileToMutualConnectionStatusProvider;
   }

   @Override
   public Object get() {
      RequestBuilder zipRequestsUtil = this.zipRequestsUtilProvider.get();
      AccountPreferences userManager = this.userManagerProvider.get();
      ProfileStatusMapper profileToMutualConnectionStatus = this.profileToMutualConnectionStatusProvider.get();
      Objects.requireNonNull(this.module);
      // Arguments are passed in the same order the providers were read, and every call returns a
      // new repository, so callers that need one shared instance must scope this provider.
      return new MutualConnectionsRepository(zipRequestsUtil, userManager, profileToMutualConnectionStatus);
   }
}
