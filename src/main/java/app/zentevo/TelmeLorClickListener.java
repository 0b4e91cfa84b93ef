/*
 * Forwards a tap on a TelmeLor row to the delegate's two-argument callback with the bound item and
 * the holder's adapter position. The position is read at tap time. Unlike the carousel listener,
 * it passes no view.
 */
package app.zentevo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorClickListener implements View.OnClickListener {
    public final Function2 onItemClicked;
    public final TelmeLorItem item;
    public final TelmeLorViewHolder holder;

    public TelmeLorClickListener(Function2 function2, TelmeLorItem telmeLorItem, TelmeLorViewHolder telmeLorViewHolder) {
        this.onItemClicked = function2;
        this.item = telmeLorItem;
        this.holder = telmeLorViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function2 function2 = this.onItemClicked;
        TelmeLorItem telmeLorItem = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkParameterIsNotNull(function2, "$onItemClicked");
        Intrinsics.checkParameterIsNotNull(telmeLorItem, "$item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "this$0");
        // The position is boxed because Function2 takes objects; it can be
        // RecyclerView.NO_POSITION (-1) when the holder's position is unknown.
        function2.invoke(telmeLorItem, Integer.valueOf(viewHolder.getAdapterPosition()));
    }
}
