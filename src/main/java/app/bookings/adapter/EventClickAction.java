/*
 * Function object used as a view click action. It forwards its captured EventBookingAdapterItem to
 * the callback and returns Unit, ignoring the clicked view.
 */
package app.bookings.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventClickAction implements Function1<View, Unit> {
    public final Function1<? super EventBookingAdapterItem, Unit> onItemClicked;
    public final EventBookingAdapterItem item;

    public EventClickAction(Function1<? super EventBookingAdapterItem, Unit> onItemClicked, EventBookingAdapterItem item) {
        this.onItemClicked = onItemClicked;
        this.item = item;
    }

    @Override
    public Unit invoke(View view) {
        onItemClicked.invoke(item);
        return Unit.INSTANCE;
    }
}
