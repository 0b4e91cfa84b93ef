/*
 * Click listener that opens a new membership card sheet over the perks detail activity for one
 * perk item.
 */
package app.perks.ui;

import android.os.Bundle;

import com.weldalor.seven.perks.details.PerksDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMembershipCardClickListener implements android.view.View.OnClickListener {
    public final PerkDetailItem item;
    public final PerksDetailActivity activity;

    public ShowMembershipCardClickListener(PerkDetailItem perkDetailItem, PerksDetailActivity perksDetailActivity) {
        this.item = perkDetailItem;
        this.activity = perksDetailActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        PerkDetailItem perkDetailItem = this.item;
        PerksDetailActivity perksDetailActivity = this.activity;
        int i = PerksDetailActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(perkDetailItem, "$item");
        Intrinsics.checkNotNullParameter(perksDetailActivity, "this$0");
        String str = perkDetailItem.benefitType;
        MembershipCardSheet membershipCardSheet = new MembershipCardSheet();
        Bundle bundle = new Bundle();
        // The show-front flag is true only when the benefit type is exactly membershipRooms; any
        // other value, including an empty string, passes false.
        bundle.putBoolean("membership_card_show_front", Intrinsics.areEqual(str, "membershipRooms"));
        membershipCardSheet.setArguments(bundle);
        // Each click creates and shows a separate sheet under the membership_card_dialog tag.
        membershipCardSheet.show(perksDetailActivity.getSupportFragmentManager(), "membership_card_dialog");
    }
}
