/*
 * Callback that updateFromAccount passes to e.h.a.e_2.g. When a is invoked with an e.h.a.e_2
 * instance, it takes an editor from that instance's q field, sets the owner's membership code as
 * read at that moment, and commits.
 */
package app.membership;

import kotlin.jvm.internal.Intrinsics;

public final class AccountSyncListener implements e.h.a.e_2.b {
    public final AccountPreferences owner;

    public AccountSyncListener(AccountPreferences accountPreferences) {
        this.owner = accountPreferences;
    }

    @Override
    public final void a(e.h.a.e_2 marketingClient) {
        AccountPreferences accountPreferences = this.owner;
        Intrinsics.checkNotNullParameter(accountPreferences, "this$0");
        Intrinsics.checkNotNullParameter(marketingClient, "it");
        e.h.a.z.b.a editor = marketingClient.q.e();
        editor.a(accountPreferences.getMembershipCode());
        editor.commit();
    }
}
