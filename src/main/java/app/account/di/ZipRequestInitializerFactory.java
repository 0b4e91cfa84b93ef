package app.account.di;

import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;

/**
 * Every get() resolves all three providers and builds a new ZipRequestInitializer.
 */
public final class ZipRequestInitializerFactory implements k0.a.a {
    public final k0.a.a<AccountPreferences> userManagerProvider;
    public final k0.a.a<CoreRequestGateway> zipRequestsUtilProvider;
    public final k0.a.a<AccountInteractor> accountInteractorProvider;

    public ZipRequestInitializerFactory(k0.a.a<AccountPreferences> userManagerProvider, k0.a.a<CoreRequestGateway> zipRequestsUtilProvider, k0.a.a<AccountInteractor> accountInteractorProvider) {
        this.userManagerProvider = userManagerProvider;
        this.zipRequestsUtilProvider = zipRequestsUtilProvider;
        this.accountInteractorProvider = accountInteractorProvider;
    }

    @Override
    public Object get() {
        AccountPreferences userManager = userManagerProvider.get();
        CoreRequestGateway zipRequestsUtil = zipRequestsUtilProvider.get();
        // Resolving this provider may itself build a fresh AccountInteractor, as
        // AccountInteractorFactory does on each call.
        AccountInteractor accountInteractor = accountInteractorProvider.get();
        return new ZipRequestInitializer(userManager, zipRequestsUtil, accountInteractor);
    }
}
