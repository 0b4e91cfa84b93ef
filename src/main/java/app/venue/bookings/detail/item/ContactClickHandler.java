/*
 * One-argument Kotlin function object that forwards each invocation to a BookingDetailListener's
 * onContactClicked.
 */
package app.venue.bookings.detail.item;

import android.view.View;

import app.venue.bookings.detail.BookingDetailListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContactClickHandler extends Lambda implements Function1 {

    public final BookingDetailListener listener;

    public ContactClickHandler(BookingDetailListener listener) {
        super(1);
        this.listener = listener;
    }

    /**
     * The argument must be a non-null View, or the cast or the check fails before the listener is
     * called; on success Unit is returned.
     */
    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.listener.onContactClicked();
        return Unit.INSTANCE;
    }
}
