/*
 * Wraps an existing view as a RecyclerView holder with no binding behaviour.
 */
package app.bookings.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
