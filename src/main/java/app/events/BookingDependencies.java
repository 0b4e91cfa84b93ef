/*
 * Bundles an AccountPreferences and a NavigationRouter into one immutable holder. The constructor
 * throws if either argument is null, so both public fields are non-null once an instance exists.
 */
package app.events;

import app.membership.AccountPreferences;
import app.notification.NavigationRouter;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDependencies {
    public final AccountPreferences userManager;
    public final NavigationRouter authFlowManager;

    public BookingDependencies(AccountPreferences userManager, NavigationRouter authFlowManager) {
        Intrinsics.checkParameterIsNotNull(userManager, "userManager");
        Intrinsics.checkParameterIsNotNull(authFlowManager, "authFlowManager");
        this.userManager = userManager;
        this.authFlowManager = authFlowManager;
    }
}
