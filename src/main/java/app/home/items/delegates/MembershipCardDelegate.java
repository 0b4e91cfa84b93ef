/*
 * Binds MembershipCardItem rows to a membership card view. b builds a MembershipCardViewHolder for
 * the parent. c passes seven item fields, from subscription type to staff flag, to the holder's
 * MembershipCardView in one bind call. a reports MembershipCardItem as the item type.
 */
package app.home.items.delegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.menu.model.MembershipCardItem;
import app.notification.viewholder.MembershipCardViewHolder;

import com.weldalor.seven.common.views.MembershipCardView;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class MembershipCardDelegate implements f0.a.c.b {
    @Override
    public RecyclerView.ViewHolder b(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new MembershipCardViewHolder(parent);
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        MembershipCardItem item2 = (MembershipCardItem) o;
        MembershipCardViewHolder holder2 = (MembershipCardViewHolder) holder;
        // A null item or holder throws here, before any field is read.
        Intrinsics.checkNotNullParameter(item2, "item");
        Intrinsics.checkNotNullParameter(holder2, "holder");
        Intrinsics.checkNotNullParameter(item2, "item");
        ((MembershipCardView) holder2.itemView).bind(item2.subscriptionType, item2.membershipDisplayName, item2.memberName, item2.membershipId, item2.profileImageUrl, item2.loyaltyId, item2.isStaff);
    }

    /**
     * Returns the same class that c casts its item to.
     */
    @Override
    public Type a() {
        return MembershipCardItem.class;
    }
}
