package app.account.di;

import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;

/**
 * Has no fields. The constructor requires all three collaborators, but the instance holds no state
 * afterwards.
 */
public final class ZipRequestInitializer {

    public ZipRequestInitializer(AccountPreferences userManager, CoreRequestGateway zipRequestsUtil, AccountInteractor accountInteractor) {
        j.w.c.j_2.e(userManager, "userManager");
        j.w.c.j_2.e(zipRequestsUtil, "zipRequestsUtil");
        j.w.c.j_2.e(accountInteractor, "accountInteractor");
    }
}
