/*
 * Wraps a RecyclerView row view and adds no state or behaviour of its own.
 */
package app.explore.events.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
