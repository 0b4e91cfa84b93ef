/*
 * Builds a HomeInteractorImpl from eleven injected providers. The constructor only stores the
 * AppModule and the providers, and nothing is resolved until get() runs. get() pulls one instance
 * from each provider, checks the module, and passes the instances to the HomeInteractorImpl
 * constructor. Each get() call therefore asks every provider again and creates a new interactor,
 * so whether dependencies are shared depends on how the providers passed in are scoped.
 */
package app.di.providers;

import app.discover.data.HomeInteractorImpl;
import app.discover.perks.BenefitsRepo;
import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileFetcher;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.storage.AppPreferences;
import app.storage.VenueAttendance;
import app.discover.data.PerksDataSource;
import app.wiring.ScreenDependencies;
import app.discover.zentevo.ZenteVoRepo;
import app.trafficlights.members.HousesRepository;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EventsViewModelFactory implements Provider {
   public final AppModule module;
   public final Provider<AccountPreferences> userManagerProvider;
   public final Provider<HousePreferencesRepository> venueRepoProvider;
   public final Provider<PerksDataSource> eventsRepoProvider;
   public final Provider<BenefitsRepo> benefitsRepoProvider;
   public final Provider<ProfileFetcher> profileRepoProvider;
   public final Provider<ZenteVoRepo> zenteVoRepoProvider;
   public final Provider<ScreenDependencies> happeningNowListFactoryProvider;
   public final Provider<AppPreferences> prefsManagerProvider;
   public final Provider<HousesRepository> trafficLightsRepoProvider;
   public final Provider<VenueAttendance> venueAttendanceProviderProvider;
   public final Provider<CoroutineDispatcher> ioDispatcherProvider;

   /**
    * Keeps each provider unresolved and calls no get() here, so building this factory creates none
    * of the dependencies.
    */
   public EventsViewModelFactory(AppModule module, Provider<AccountPreferences> userManagerProvider, Provider<HousePreferencesRepository> venueRepoProvider, Provider<PerksDataSource> eventsRepoProvider, Provider<BenefitsRepo> benefitsRepoProvider, Provider<ProfileFetcher> profileRepoProvider, Provider<ZenteVoRepo> zenteVoRepoProvider, Provider<ScreenDependencies> happeningNowListFactoryProvider, Provider<AppPreferences> prefsManagerProvider, Provider<HousesRepository> trafficLightsRepoProvider, Provider<VenueAttendance> venueAttendanceProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
      this.module = module;
      this.userManagerProvider = userManagerProvider;
      this.venueRepoProvider = venueRepoProvider;
      this.eventsRepoProvider = eventsRepoProvider;
      this.benefitsRepoProvider = benefitsRepoProvider;
      this.profileRepoProvider = profileRepoProvider;
      this.zenteVoRepoProvider = zenteVoRepoProvider;
      this.happeningNowListFactoryProvider = happeningNowListFactoryProvider;
      this.prefsManagerProvider = prefsManagerProvider;
      this.trafficLightsRepoProvider = trafficLightsRepoProvider;
      this.venueAttendanceProviderProvider = venueAttendanceProviderProvider;
      this.ioDispatcherProvider = ioDispatcherProvider;
   }

   /**
    * Returns Object because Provider is used as a raw type, so callers must cast the result to the
    * interactor type they expect.
    */
   @Override
   public Object get() {
      AccountPreferences userManager = this.userManagerProvider.get();
      HousePreferencesRepository venueRepo = this.venueRepoProvider.get();
      PerksDataSource eventsRepo = this.eventsRepoProvider.get();
      BenefitsRepo benefitsRepo = this.benefitsRepoProvider.get();
      ProfileFetcher profileRepo = this.profileRepoProvider.get();
      ZenteVoRepo zenteVoRepo = this.zenteVoRepoProvider.get();
      ScreenDependencies happeningNowListFactory = this.happeningNowListFactoryProvider.get();
      AppPreferences prefsManager = this.prefsManagerProvider.get();
      HousesRepository trafficLightsRepo = this.trafficLightsRepoProvider.get();
      VenueAttendance venueAttendanceProvider = this.venueAttendanceProviderProvider.get();
      CoroutineDispatcher ioDispatcher = this.ioDispatcherProvider.get();
      // The module is only checked and never used to build the result; because this check comes
      // after the eleven provider calls, a null module still triggers those calls before the
      // NullPointerException.
      Objects.requireNonNull(this.module);
      // Argument order follows HomeInteractorImpl's constructor, not the field order: prefsManager
      // comes after trafficLightsRepo and venueRepo moves near the end, so any added or reordered
      // dependency must be matched against that constructor.
      return new HomeInteractorImpl(userManager, eventsRepo, benefitsRepo, profileRepo, zenteVoRepo, happeningNowListFactory, trafficLightsRepo, prefsManager, venueRepo, venueAttendanceProvider, ioDispatcher);
   }
}
