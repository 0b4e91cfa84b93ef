/*
 * Wraps an already built view as a RecyclerView holder and adds no binding.
 */
package app.bookings.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BasicViewHolder extends RecyclerView.ViewHolder {
    public BasicViewHolder(View view) {
        super(view);
    }
}
