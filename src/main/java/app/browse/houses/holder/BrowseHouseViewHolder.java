/*
 * A plain RecyclerView.ViewHolder around one item view, adding no state or behaviour of its own.
 */
package app.browse.houses.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseHouseViewHolder extends RecyclerView.ViewHolder {
    public BrowseHouseViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
