/*
 * Supplies a new ZipRequestInitializer on each get() call, drawing its three arguments from the
 * stored providers in constructor order. Nothing is cached, so every call resolves all three
 * providers again, AccountInteractor included.
 */
package app.account.di;

import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;

public final class ZipRequestInitializerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AccountPreferences> userManagerProvider;
    public final javax.inject.Provider<CoreRequestGateway> zipRequestsUtilProvider;
    public final javax.inject.Provider<AccountInteractor> accountInteractorProvider;

    public ZipRequestInitializerFactory(javax.inject.Provider<AccountPreferences> userManagerProvider, javax.inject.Provider<CoreRequestGateway> zipRequestsUtilProvider, javax.inject.Provider<AccountInteractor> accountInteractorProvider) {
        this.userManagerProvider = userManagerProvider;
        this.zipRequestsUtilProvider = zipRequestsUtilProvider;
        this.accountInteractorProvider = accountInteractorProvider;
    }

    @Override
    public Object get() {
        // A null from any of these providers makes the ZipRequestInitializer constructor throw.
        AccountPreferences userManager = userManagerProvider.get();
        CoreRequestGateway zipRequestsUtil = zipRequestsUtilProvider.get();
        AccountInteractor accountInteractor = accountInteractorProvider.get();
        return new ZipRequestInitializer(userManager, zipRequestsUtil, accountInteractor);
    }
}
