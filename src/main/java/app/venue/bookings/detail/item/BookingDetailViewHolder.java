/*
 * RecyclerView view holder that adds no state or binding of its own and only wraps the row view
 * passed in.
 */
package app.venue.bookings.detail.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDetailViewHolder extends RecyclerView.ViewHolder {
    public BookingDetailViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
