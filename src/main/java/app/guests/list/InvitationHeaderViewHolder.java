package app.guests.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RecyclerView holder for the invitation list header. It wraps the given item view and keeps no
 * other state.
 */
public final class InvitationHeaderViewHolder extends RecyclerView.ViewHolder {
    public InvitationHeaderViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
    }
}
