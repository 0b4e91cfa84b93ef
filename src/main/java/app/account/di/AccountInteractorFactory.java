/*
 * Builds an AccountInteractor on demand as a javax.inject.Provider. The constructor stores six
 * providers, and each get() call pulls one instance from every provider and passes them to a new
 * AccountInteractor. Nothing is cached here, so whether two get() calls share dependencies depends
 * only on what the supplied providers return. The raw Provider type makes get() return Object, so
 * callers cast the result.
 */
package app.account.di;

import app.core.request.CoreRequestGateway;
import app.json.adapters.RequestInterceptor;
import app.di.SohoApiHolder;
import app.membership.AccountPreferences;
import app.membership.AuthSession;
import androidx.work.WorkManager;

public final class AccountInteractorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<RequestInterceptor> sessionStoreProvider;
    public final javax.inject.Provider<CoreRequestGateway> zipRequestsUtilProvider;
    public final javax.inject.Provider<AuthSession> accountsProvider;
    public final javax.inject.Provider<AccountPreferences> userManagerProvider;
    public final javax.inject.Provider<SohoApiHolder> venueRepoProvider;
    public final javax.inject.Provider<WorkManager> schedulerProvider;

    public AccountInteractorFactory(javax.inject.Provider<RequestInterceptor> sessionStoreProvider, javax.inject.Provider<CoreRequestGateway> zipRequestsUtilProvider, javax.inject.Provider<AuthSession> accountsProvider, javax.inject.Provider<AccountPreferences> userManagerProvider, javax.inject.Provider<SohoApiHolder> venueRepoProvider, javax.inject.Provider<WorkManager> schedulerProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.zipRequestsUtilProvider = zipRequestsUtilProvider;
        this.accountsProvider = accountsProvider;
        this.userManagerProvider = userManagerProvider;
        this.venueRepoProvider = venueRepoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Providers are resolved in AccountInteractor's constructor parameter order. If a provider
        // throws, construction stops before any later provider is asked.
        RequestInterceptor sessionStore = sessionStoreProvider.get();
        CoreRequestGateway zipRequestsUtil = zipRequestsUtilProvider.get();
        AuthSession accounts = accountsProvider.get();
        AccountPreferences userManager = userManagerProvider.get();
        SohoApiHolder venueRepo = venueRepoProvider.get();
        WorkManager scheduler = schedulerProvider.get();
        return new AccountInteractor(sessionStore, zipRequestsUtil, accounts, userManager, venueRepo, scheduler);
    }
}
