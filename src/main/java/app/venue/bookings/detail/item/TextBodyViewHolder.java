package app.venue.bookings.detail.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import j.w.c.Intrinsics;

/**
 * Holds the view for a text body row and keeps no state of its own.
 */
public final class TextBodyViewHolder extends RecyclerView.ViewHolder {
    public TextBodyViewHolder(View view) {
        super(view);
        Intrinsics.e(view, "view");
    }
}
