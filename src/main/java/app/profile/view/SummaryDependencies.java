/*
 * Holds six javax.inject Providers that SummaryViewModelFactoryFactory reads each time it builds a
 * ProfileFieldsViewModel, calling get() on each one per ViewModel. Field names do not describe
 * their types: analytics provides AccountPreferences, profileApi AppPreferences, settings
 * StringResolver and store AnalyticsManager, so wire them by type rather than by name.
 */
package app.profile.view;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileFetcher;
import app.storage.AppPreferences;
import app.ui.util.StringResolver;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SummaryDependencies {

    public final javax.inject.Provider<ProfileFetcher> repository;
    public final javax.inject.Provider<AccountPreferences> analytics;
    public final javax.inject.Provider<AppPreferences> profileApi;
    public final javax.inject.Provider<StringResolver> settings;
    public final javax.inject.Provider<AnalyticsManager> store;
    public final javax.inject.Provider<CoroutineDispatcher> dispatcher;

    /**
     * Parameters are stored in declaration order; all six types differ, so a misordered call fails
     * to compile instead of mixing up dependencies.
     */
    public SummaryDependencies(
            javax.inject.Provider<ProfileFetcher> repository,
            javax.inject.Provider<AccountPreferences> analytics,
            javax.inject.Provider<AppPreferences> profileApi,
            javax.inject.Provider<StringResolver> settings,
            javax.inject.Provider<AnalyticsManager> store,
            javax.inject.Provider<CoroutineDispatcher> dispatcher
    ) {
        // No provider is resolved here; get() is deferred until a ViewModel is built.
        this.repository = repository;
        this.analytics = analytics;
        this.profileApi = profileApi;
        this.settings = settings;
        this.store = store;
        this.dispatcher = dispatcher;
    }

    /**
     * Static creation point that forwards all six providers to the constructor in the same order.
     */
    public static SummaryDependencies newInstance(
            javax.inject.Provider<ProfileFetcher> repository,
            javax.inject.Provider<AccountPreferences> analytics,
            javax.inject.Provider<AppPreferences> profileApi,
            javax.inject.Provider<StringResolver> settings,
            javax.inject.Provider<AnalyticsManager> store,
            javax.inject.Provider<CoroutineDispatcher> dispatcher
    ) {
        return new SummaryDependencies(repository, analytics, profileApi, settings, store, dispatcher);
    }
}
