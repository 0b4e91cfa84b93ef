package app.guests.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A holder for invitation rows. The delegate looks up its child views through itemView on every
 * bind.
 */
public final class InvitationListViewHolder extends RecyclerView.ViewHolder {
    public InvitationListViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
    }
}
