package app.account.di;

import app.core.request.CoreRequestGateway;
import app.json.adapters.RequestInterceptor;
import app.di.SohoApiHolder;
import app.membership.AccountPreferences;
import app.membership.AuthSession;
import androidx.work.WorkManager;

/**
 * Builds an AccountInteractor from six providers. The field names differ from the types they
 * supply, so the constructor position decides where each value goes, not the field name.
 */
public final class AccountInteractorFactory implements k0.a.a {
    public final k0.a.a<RequestInterceptor> sessionStoreProvider;
    public final k0.a.a<CoreRequestGateway> zipRequestsUtilProvider;
    public final k0.a.a<AuthSession> accountsProvider;
    public final k0.a.a<AccountPreferences> userManagerProvider;
    public final k0.a.a<SohoApiHolder> venueRepoProvider;
    public final k0.a.a<WorkManager> schedulerProvider;

    public AccountInteractorFactory(k0.a.a<RequestInterceptor> sessionStoreProvider, k0.a.a<CoreRequestGateway> zipRequestsUtilProvider, k0.a.a<AuthSession> accountsProvider, k0.a.a<AccountPreferences> userManagerProvider, k0.a.a<SohoApiHolder> venueRepoProvider, k0.a.a<WorkManager> schedulerProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
        this.zipRequestsUtilProvider = zipRequestsUtilProvider;
        this.accountsProvider = accountsProvider;
        this.userManagerProvider = userManagerProvider;
        this.venueRepoProvider = venueRepoProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Object get() {
        // Every call resolves all six providers and returns a new AccountInteractor. Whether
        // collaborators are shared depends only on what each provider returns.
        RequestInterceptor sessionStore = sessionStoreProvider.get();
        CoreRequestGateway zipRequestsUtil = zipRequestsUtilProvider.get();
        AuthSession accounts = accountsProvider.get();
        AccountPreferences userManager = userManagerProvider.get();
        SohoApiHolder venueRepo = venueRepoProvider.get();
        WorkManager scheduler = schedulerProvider.get();
        return new AccountInteractor(sessionStore, zipRequestsUtil, accounts, userManager, venueRepo, scheduler);
    }
}
