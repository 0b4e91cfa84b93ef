/*
 * Kotlin one-argument click lambda that forwards any tap on the view it is attached to as a back
 * request to the booking success listener.
 */
package app.book.success;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackClickFunction extends Lambda<Unit> implements Function1<View, Unit> {
    public final BookingSuccessListener listener;

    public BackClickFunction(BookingSuccessListener bookingSuccessListener) {
        super(1);
        this.listener = bookingSuccessListener;
    }

    @Override
    public Unit invoke(View view) {
        // The listener is called with no null check here, unlike the ticketless variant.
        Intrinsics.checkNotNullParameter(view, "it");
        this.listener.onBackClicked();
        return Unit.INSTANCE;
    }
}
