/*
 * Holder for the empty-state row; it only wraps the given view and adds nothing.
 */
package app.notification.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    public EmptyStateViewHolder(View itemView) {
        super(itemView);
    }
}
