/*
 * Sends a tap on a time-slot row to the holder's listener, with the slot that was bound when this
 * listener was made.
 */
package app.book.table.timeslots.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SlotClickListener implements View.OnClickListener {
    public final SlotViewHolder holder;
    public final BookSlot slot;

    public SlotClickListener(SlotViewHolder slotViewHolder, BookSlot bookSlot) {
        this.holder = slotViewHolder;
        this.slot = bookSlot;
    }

    @Override
    public final void onClick(View view) {
        SlotViewHolder slotViewHolder = this.holder;
        BookSlot bookSlot = this.slot;
        Intrinsics.checkNotNullParameter(slotViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(bookSlot, "$slot");
        // The holder's stored function decides what a tap does, so that choice stays with whoever
        // built the adapter.
        slotViewHolder.listener.invoke(bookSlot);
    }
}
