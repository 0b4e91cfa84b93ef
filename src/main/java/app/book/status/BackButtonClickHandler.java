/*
 * Turns a view click into a call on the booking success listener's back action; the clicked view
 * is ignored and Unit is returned.
 */
package app.book.status;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackButtonClickHandler extends Lambda implements Function1 {

    public final BookingSuccessListener listener;

    public BackButtonClickHandler(BookingSuccessListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object view) {
        this.listener.onBackClicked();
        return Unit.INSTANCE;
    }
}
