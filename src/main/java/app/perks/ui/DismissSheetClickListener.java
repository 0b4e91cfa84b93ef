/*
 * Click listener that dismisses the one membership card sheet it was built with.
 */
package app.perks.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DismissSheetClickListener implements android.view.View.OnClickListener {
    public final app.perks.ui.MembershipCardSheet sheet;

    public DismissSheetClickListener(app.perks.ui.MembershipCardSheet membershipCardSheet) {
        this.sheet = membershipCardSheet;
    }

    @Override
    public final void onClick(android.view.View view) {
        MembershipCardSheet membershipCardSheet = this.sheet;
        int i = MembershipCardSheet.FLAG_NONE;
        // Throws if the held sheet is null, so dismiss is only ever called on a real sheet.
        Intrinsics.checkNotNullParameter(membershipCardSheet, "this$0");
        membershipCardSheet.dismiss();
    }
}
