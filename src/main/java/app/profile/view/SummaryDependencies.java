package app.profile.view;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.onboarding.profile.ProfileFetcher;
import app.storage.AppPreferences;
import app.ui.util.StringResolver;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds one provider for each ProfileFieldsViewModel dependency except the profile id. The field
 * names do not follow the held types, so match them to arguments by type.
 */
public final class SummaryDependencies {

    public final k0.a.a<ProfileFetcher> repository;
    public final k0.a.a<AccountPreferences> analytics;
    public final k0.a.a<AppPreferences> profileApi;
    public final k0.a.a<StringResolver> settings;
    public final k0.a.a<AnalyticsManager> store;
    public final k0.a.a<CoroutineDispatcher> dispatcher;

    public SummaryDependencies(
            k0.a.a<ProfileFetcher> repository,
            k0.a.a<AccountPreferences> analytics,
            k0.a.a<AppPreferences> profileApi,
            k0.a.a<StringResolver> settings,
            k0.a.a<AnalyticsManager> store,
            k0.a.a<CoroutineDispatcher> dispatcher
    ) {
        this.repository = repository;
        this.analytics = analytics;
        this.profileApi = profileApi;
        this.settings = settings;
        this.store = store;
        this.dispatcher = dispatcher;
    }

    /**
     * Takes the same arguments in the same order as the constructor.
     */
    public static SummaryDependencies newInstance(
            k0.a.a<ProfileFetcher> repository,
            k0.a.a<AccountPreferences> analytics,
            k0.a.a<AppPreferences> profileApi,
            k0.a.a<StringResolver> settings,
            k0.a.a<AnalyticsManager> store,
            k0.a.a<CoroutineDispatcher> dispatcher
    ) {
        return new SummaryDependencies(repository, analytics, profileApi, settings, store, dispatcher);
    }
}
