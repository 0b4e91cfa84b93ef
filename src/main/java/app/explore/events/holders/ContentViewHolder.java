/*
 * Holds a RecyclerView row view without adding fields, state or binding of its own.
 */
package app.explore.events.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public ContentViewHolder(View itemView) {
        super(itemView);
    }
}
