package app.guests.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles InvitationHeader items in the guest list. e wraps an item view in a
 * DescriptionViewHolder, and f returns the description layout resource. c only casts and
 * null-checks the item and holder, binding no data. The item class here is InvitationHeader, not
 * the InvitationHeaderItem taken by the header delegate.
 */
public final class InvitationDescriptionDelegate extends f0.a.c.a {
    public InvitationDescriptionDelegate() {
        super(InvitationHeader.class);
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder holder) {
        InvitationHeader invitationHeader = (InvitationHeader) item;
        DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(invitationHeader, "item");
        Intrinsics.checkParameterIsNotNull(descriptionViewHolder, "holder");
    }

    @Override
    public RecyclerView.ViewHolder e(View itemView) {
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        return new DescriptionViewHolder(itemView);
    }

    @Override
    public int f() {
        return R.layout.view_holder_guest_invitations_description;
    }
}
