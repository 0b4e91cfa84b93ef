/*
 * Injection provider that builds a new TagFilterViewModel on every get call, pulling the analytics
 * manager, repository, account preferences and string resolver from its four wrapped providers in
 * that constructor order.
 */
package app.noticeboard;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.ui.util.StringResolver;

public final class TagFilterViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AnalyticsManager> analyticsProvider;
    public final javax.inject.Provider<NoticeboardRepository> repoProvider;
    public final javax.inject.Provider<AccountPreferences> userManagerProvider;
    public final javax.inject.Provider<StringResolver> stringProviderProvider;

    public TagFilterViewModelFactory(javax.inject.Provider<AnalyticsManager> analyticsProvider, javax.inject.Provider<NoticeboardRepository> repoProvider, javax.inject.Provider<AccountPreferences> userManagerProvider, javax.inject.Provider<StringResolver> stringProviderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repoProvider = repoProvider;
        this.userManagerProvider = userManagerProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    @Override
    public Object get() {
        // Each call fetches from every provider again, so whether a new view model shares
        // dependencies with an earlier one depends on how those providers are scoped.
        return new TagFilterViewModel((AnalyticsManager)this.analyticsProvider.get(), (NoticeboardRepository)this.repoProvider.get(), (AccountPreferences)this.userManagerProvider.get(), (StringResolver)this.stringProviderProvider.get());
    }
}
