/*
 * Wraps a RecyclerView row view and adds no fields or binding logic of its own.
 */
package app.explore.events.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BasicViewHolder extends RecyclerView.ViewHolder {
    public BasicViewHolder(View view) {
        super(view);
    }
}
