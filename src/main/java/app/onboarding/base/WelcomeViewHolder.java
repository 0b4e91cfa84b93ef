/*
 * Binds the landing item to the welcome layout. It sets the header and welcome message, then fills
 * the MembershipCardView with the subscription type, display-name number, member name, membership
 * id, profile image URL, loyalty id and staff flag.
 */
package app.onboarding.base;

import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.MembershipCardView;

import app.base.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class WelcomeViewHolder extends BaseItemAdapter.ItemViewHolder {
    public WelcomeViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
    }

    @Override
    public void bind(Object obj) {
        // The cast fails for anything but IntroLandingItem. IntroAdapter creates this holder only
        // for view type 0, which only landing items receive.
        IntroLandingItem introLandingItem = (IntroLandingItem) obj;
        Intrinsics.checkParameterIsNotNull(introLandingItem, "item");
        ((TextView) this.itemView.findViewById(R.id.header)).setText(introLandingItem.headerText);
        ((TextView) this.itemView.findViewById(R.id.welcome_message)).setText(introLandingItem.messageText);
        ((MembershipCardView) this.itemView.findViewById(R.id.membership_card)).bind(introLandingItem.subscriptionType, introLandingItem.membershipDisplayName, introLandingItem.memberName, introLandingItem.membershipId, introLandingItem.profileImageUrl, introLandingItem.loyaltyId, introLandingItem.isStaff);
    }
}
