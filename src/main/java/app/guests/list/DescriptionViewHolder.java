package app.guests.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * A RecyclerView holder for the invitations description row. It keeps no state beyond the base
 * item view.
 */
public final class DescriptionViewHolder extends RecyclerView.ViewHolder {
    public DescriptionViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
    }
}
