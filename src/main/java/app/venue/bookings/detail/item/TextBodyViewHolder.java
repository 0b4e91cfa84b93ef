/*
 * RecyclerView view holder with nothing beyond the wrapped row view and a non-null check on it.
 */
package app.venue.bookings.detail.item;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TextBodyViewHolder extends RecyclerView.ViewHolder {
    public TextBodyViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
