/*
 * Gives an empty-state row a holder with no bound data; only a null view is rejected.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyStateViewHolder extends RecyclerView.ViewHolder {
    public EmptyStateViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
