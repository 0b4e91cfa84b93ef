/*
 * Click action that reports an overview item's booking state to a three-flag callback: whether its
 * category is WAIT_LIST, whether it is cancelled and whether it is full, in that order. super(1)
 * declares the one-argument arity that Kotlin's Lambda expects.
 */
package app.explore.events.holders;

import android.view.View;

import app.event.model.BookingState2;
import app.eventdetails.EventOverviewItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class WaitListClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> callback;
    public final EventOverviewItem state;

    @Override
    public Unit invoke(View it) {
        callback.invoke(state.category == BookingState2.WAIT_LIST, state.isCancelled, state.isFull);
        return Unit.INSTANCE;
    }

    public WaitListClickHandler(Function3<? super Boolean, ? super Boolean, ? super Boolean, Unit> callback,
                                EventOverviewItem state) {
        super(1);
        this.callback = callback;
        this.state = state;
    }
}
