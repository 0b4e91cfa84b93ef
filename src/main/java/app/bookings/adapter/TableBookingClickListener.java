/*
 * Click listener tied to one TableBookingAdapterItem at construction. It hands that item to the
 * callback on every click, regardless of the view.
 */
package app.bookings.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TableBookingClickListener implements View.OnClickListener {
    public final Function1<? super TableBookingAdapterItem, Unit> onClick;
    public final TableBookingAdapterItem item;

    public TableBookingClickListener(Function1<? super TableBookingAdapterItem, Unit> onClick, TableBookingAdapterItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        onClick.invoke(item);
    }
}
