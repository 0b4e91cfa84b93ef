package app.guests.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles InvitationHeaderItem rows. e wraps an item view in an InvitationHeaderViewHolder, and f
 * returns the list-header layout resource. c casts and null-checks the item and holder but binds
 * nothing. The class passed to super and the holder cast in c must stay in step with e, or c fails
 * with a ClassCastException.
 */
public final class InvitationHeaderDelegate extends f0.a.c.a {
    public InvitationHeaderDelegate() {
        super(InvitationHeaderItem.class);
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder holder) {
        InvitationHeaderItem invitationHeaderItem = (InvitationHeaderItem) item;
        InvitationHeaderViewHolder invitationHeaderViewHolder = (InvitationHeaderViewHolder) holder;
        Intrinsics.checkParameterIsNotNull(invitationHeaderItem, "item");
        Intrinsics.checkParameterIsNotNull(invitationHeaderViewHolder, "holder");
    }

    @Override
    public RecyclerView.ViewHolder e(View itemView) {
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        return new InvitationHeaderViewHolder(itemView);
    }

    @Override
    public int f() {
        return R.layout.view_holder_guest_invitation_list_header;
    }
}
