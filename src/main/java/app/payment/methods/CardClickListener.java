/*
 * Click action for one card row. When invoked with the clicked view, it forwards the card it was
 * built with to the listener's onCardClicked and returns Unit, matching the Function1 shape that
 * the click-action helper takes.
 */
package app.payment.methods;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CardClickListener extends Lambda implements Function1 {
    public final CardPaymentItem item;
    public final PaymentMethodListener listener;

    public Object invoke(Object obj) {
        // The view is only checked for null; the card passed on comes from construction, not from
        // the view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.listener.onCardClicked(this.item);
        return Unit.INSTANCE;
    }

    public CardClickListener(PaymentMethodListener paymentMethodListener, CardPaymentItem cardPaymentItem) {
        super(1);
        this.listener = paymentMethodListener;
        this.item = cardPaymentItem;
    }
}
