/*
 * Plain holder for a TelmeLor row; TelmeLorDelegate finds its child views and sets its click
 * listener on each bind.
 */
package app.zentevo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorViewHolder<T extends TelmeLorItem> extends RecyclerView.ViewHolder {

    public TelmeLorViewHolder(View v) {
        super(v);
        Intrinsics.checkParameterIsNotNull(v, "itemView");
    }

}
