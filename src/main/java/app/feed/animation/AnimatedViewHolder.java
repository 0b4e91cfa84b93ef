/*
 * A plain RecyclerView holder that wraps a view and adds no behaviour of its own.
 */
package app.feed.animation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AnimatedViewHolder extends RecyclerView.ViewHolder {
    public AnimatedViewHolder(View view) {
        super(view);
    }
}
