package app.venue.bookings.detail.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j.w.c.Intrinsics;

/**
 * Holds the view for an event card row and keeps no state of its own.
 */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public CardViewHolder(View view) {
        super(view);
        Intrinsics.e(view, "view");
    }
}
