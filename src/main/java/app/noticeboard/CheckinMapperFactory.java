/*
 * Provider that builds a new NoticeboardItemFactory on each get() call, taking a StringResolver
 * and an AccountPreferences from the two injected providers at that moment rather than at
 * construction.
 */
package app.noticeboard;

import javax.inject.Provider;

import app.membership.AccountPreferences;
import app.ui.util.StringResolver;

public final class CheckinMapperFactory implements Provider {
    public final Provider<StringResolver> stringProviderSource;
    public final Provider<AccountPreferences> userManagerSource;

    public CheckinMapperFactory(Provider<StringResolver> stringProviderSource, Provider<AccountPreferences> userManagerSource) {
        this.stringProviderSource = stringProviderSource;
        this.userManagerSource = userManagerSource;
    }

    @Override
    public Object get() {
        // Both sources are resolved on every call, so their own scoping decides whether instances
        // are shared.
        StringResolver stringProvider = stringProviderSource.get();
        AccountPreferences userManager = userManagerSource.get();
        return new NoticeboardItemFactory(stringProvider, userManager);
    }

}
