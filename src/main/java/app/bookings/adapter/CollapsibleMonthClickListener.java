/*
 * Click listener bound to one month row. It passes that same CollapsibleMonthAdapterItem to the
 * callback on every click, whichever view was clicked.
 */
package app.bookings.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollapsibleMonthClickListener implements View.OnClickListener {
    public final Function1<? super CollapsibleMonthAdapterItem, Unit> onClick;
    public final CollapsibleMonthAdapterItem item;

    public CollapsibleMonthClickListener(Function1<? super CollapsibleMonthAdapterItem, Unit> onClick, CollapsibleMonthAdapterItem item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        onClick.invoke(item);
    }
}
