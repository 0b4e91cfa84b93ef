/*
 * Holds no state: the constructor only checks that its three arguments are non-null, throwing from
 * Intrinsics if one is null, and keeps none of them.
 */
package app.account.di;

import kotlin.jvm.internal.Intrinsics;
import app.core.request.CoreRequestGateway;
import app.membership.AccountPreferences;

public final class ZipRequestInitializer {

    public ZipRequestInitializer(AccountPreferences userManager, CoreRequestGateway zipRequestsUtil, AccountInteractor accountInteractor) {
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(zipRequestsUtil, "zipRequestsUtil");
        Intrinsics.checkNotNullParameter(accountInteractor, "accountInteractor");
    }
}
