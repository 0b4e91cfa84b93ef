package app.noticeboard;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.ui.util.StringResolver;

/**
 * Builds a new TagFilterViewModel on every get() call. Each dependency is fetched from its
 * provider at that moment, not when the factory is constructed.
 */
public final class TagFilterViewModelFactory implements k0.a.a {
    public final k0.a.a<AnalyticsManager> analyticsProvider;
    public final k0.a.a<NoticeboardRepository> repoProvider;
    public final k0.a.a<AccountPreferences> userManagerProvider;
    public final k0.a.a<StringResolver> stringProviderProvider;

    public TagFilterViewModelFactory(k0.a.a<AnalyticsManager> analyticsProvider, k0.a.a<NoticeboardRepository> repoProvider, k0.a.a<AccountPreferences> userManagerProvider, k0.a.a<StringResolver> stringProviderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.repoProvider = repoProvider;
        this.userManagerProvider = userManagerProvider;
        this.stringProviderProvider = stringProviderProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the constructor: analytics, repository, account preferences,
        // string resolver.
        return new TagFilterViewModel((AnalyticsManager)this.analyticsProvider.get(), (NoticeboardRepository)this.repoProvider.get(), (AccountPreferences)this.userManagerProvider.get(), (StringResolver)this.stringProviderProvider.get());
    }
}
