/*
 * Provider that builds a new PerksDetailViewModel on each get call. It reads a request builder, a
 * house preferences repository, a string resolver, a benefits repository and an analytics manager
 * from the injected providers, in that order.
 */
package app.perks.ui;

public final class PerkDetailsViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<app.analytics.AnalyticsManager> analytics;
    public final javax.inject.Provider<app.preferences.housepreferences.HousePreferencesRepository> featureFlagStore;
    /**
     * This field supplies the BenefitsRepo, which the view model receives as its fourth argument.
     */
    public final javax.inject.Provider<app.discover.perks.BenefitsRepo> imageLoader;
    public final javax.inject.Provider<app.ui.util.RequestBuilder> perksRepository;
    public final javax.inject.Provider<app.ui.util.StringResolver> resourceLoader;

    /**
     * The constructor parameter order is the view model's argument order: request builder, house
     * preferences, string resolver, benefits repo, analytics.
     */
    public PerkDetailsViewModelFactory(javax.inject.Provider<app.ui.util.RequestBuilder> provider, javax.inject.Provider<app.preferences.housepreferences.HousePreferencesRepository> provider2, javax.inject.Provider<app.ui.util.StringResolver> provider3, javax.inject.Provider<app.discover.perks.BenefitsRepo> provider4, javax.inject.Provider<app.analytics.AnalyticsManager> provider5) {
        this.perksRepository = provider;
        this.featureFlagStore = provider2;
        this.resourceLoader = provider3;
        this.imageLoader = provider4;
        this.analytics = provider5;
    }

    @Override
    public java.lang.Object get() {
        // No instance is cached, so each call yields a separate view model.
        return new app.buildconfig.PerksDetailViewModel((app.ui.util.RequestBuilder) this.perksRepository.get(), (app.preferences.housepreferences.HousePreferencesRepository) this.featureFlagStore.get(), (app.ui.util.StringResolver) this.resourceLoader.get(), (app.discover.perks.BenefitsRepo) this.imageLoader.get(), (app.analytics.AnalyticsManager) this.analytics.get());
    }
}
