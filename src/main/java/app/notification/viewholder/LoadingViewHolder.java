/*
 * Holder for the loading row; it only wraps the given view and adds nothing.
 */
package app.notification.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
