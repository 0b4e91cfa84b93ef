/*
 * Observer that puts each new membership value onto the membership card view inside the sheet's
 * layout. It holds the sheet rather than the view, so the card is looked up by id in the sheet's
 * current view on every change.
 */
package app.perks.ui;

import android.view.View;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.MembershipCardView;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipCardBinder implements androidx.lifecycle.Observer {
    public final app.perks.ui.MembershipCardSheet sheet;

    public MembershipCardBinder(app.perks.ui.MembershipCardSheet membershipCardSheet) {
        this.sheet = membershipCardSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        MembershipCardSheet membershipCardSheet = this.sheet;
        MembershipCardView.Membership membership = (MembershipCardView.Membership) obj;
        int i = MembershipCardSheet.FLAG_NONE;
        Intrinsics.checkNotNullParameter(membershipCardSheet, "this$0");
        View view = membershipCardSheet.getView();
        // A null membership value throws here, before the card view is touched.
        Intrinsics.checkNotNullExpressionValue(membership, "it");
        ((MembershipCardView) (view == null ? null : view.findViewById(R.id.membership_card))).setMembership(membership);
    }
}
