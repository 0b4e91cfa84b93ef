/*
 * Keeps a time-slot row's view with the function to call when its slot is tapped;
 * SlotClickListener reads listener on each click.
 */
package app.book.table.timeslots.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlotViewHolder extends RecyclerView.ViewHolder {
    public final Function1<BookSlot, Unit> listener;

    public SlotViewHolder(View view, Function1<? super BookSlot, Unit> listener) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<BookSlot, Unit>) listener;
    }
}
