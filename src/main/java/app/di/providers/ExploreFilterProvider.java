/*
 * Builds a FeedRepository from six injected dependencies: filter state, filter preferences, house
 * preferences, an ExploreFactory, a BenefitsRepo and build flags. get() resolves each provider
 * once, checks the AppModule for null, and constructs a new repository on every call. The
 * constructor order differs from the field order, so the final call is the part to check when
 * editing.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.buildconfig.BuildConfigFlags;
import app.discover.perks.BenefitsRepo;
import app.discover.perks.FeedRepository;
import app.events.ExploreFactory;
import app.perks.filter.prefs.FilterPrefsRepository;
import app.perks.filter.prefs.FilterState;
import app.preferences.housepreferences.HousePreferencesRepository;

public final class ExploreFilterProvider implements Provider {
  public final AppModule module;

  public final Provider<FilterState> filterManagerProvider;

  public final Provider<HousePreferencesRepository> venueRepoProvider;

  public final Provider<ExploreFactory> exploreFactoryProvider;

  public final Provider<BenefitsRepo> repoProvider;

  public final Provider<FilterPrefsRepository> benefitsFilterManagerProvider;

  public final Provider<BuildConfigFlags> featureFlagsProvider;

  public ExploreFilterProvider(AppModule module, Provider<FilterState> filterManagerProvider,
      Provider<HousePreferencesRepository> venueRepoProvider,
      Provider<ExploreFactory> exploreFactoryProvider, Provider<BenefitsRepo> repoProvider,
      Provider<FilterPrefsRepository> benefitsFilterManagerProvider,
      Provider<BuildConfigFlags> featureFlagsProvider) {
    this.module = module;
    this.filterManagerProvider = filterManagerProvider;
    this.venueRepoProvider = venueRepoProvider;
    this.exploreFactoryProvider = exploreFactoryProvider;
    this.repoProvider = repoProvider;
    this.benefitsFilterManagerProvider = benefitsFilterManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    FilterState filterManager = filterManagerProvider.get();
    HousePreferencesRepository venueRepo = venueRepoProvider.get();
    ExploreFactory exploreFactory = exploreFactoryProvider.get();
    BenefitsRepo repo = repoProvider.get();
    FilterPrefsRepository benefitsFilterManager = benefitsFilterManagerProvider.get();
    BuildConfigFlags featureFlags = featureFlagsProvider.get();
    Objects.requireNonNull(module);
    // The argument order here is filterManager, benefitsFilterManager, venueRepo, exploreFactory,
    // repo, featureFlags, which is not the field order; because the six types differ, a mismatch
    // with FeedRepository's constructor shows up as a compile error.
    return new FeedRepository(filterManager, benefitsFilterManager, venueRepo, exploreFactory,
        repo, featureFlags);
  }
}
