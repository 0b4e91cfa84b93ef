/*
 * Binds a membership card row by passing the item's seven fields straight to
 * MembershipCardView.bind; the inflated row's root view must be a MembershipCardView, or the cast
 * fails.
 */
package app.onboarding.housepreferences2;

import android.view.View;

import com.weldalor.seven.common.views.MembershipCardView;

import app.base.BaseItemAdapter;

public final class MembershipCardViewHolder extends BaseItemAdapter.ItemViewHolder {
    public MembershipCardViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
        MembershipCardItem card = (MembershipCardItem) item;
        ((MembershipCardView) itemView).bind(card.subscriptionType, card.membershipDisplayName, card.memberName,
                card.membershipId, card.profileImageUrl, card.loyaltyId, card.isStaff);
    }
}
