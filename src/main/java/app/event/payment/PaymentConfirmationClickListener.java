/*
 * Click listener that reaches from the payment confirmation activity to its presenter, then to
 * that presenter's view, and dismisses it. The presenter and view must be the payment confirmation
 * types, or the casts throw ClassCastException.
 */
package app.event.payment;

import android.view.View;
import app.base.BaseActivity2;
import com.weldalor.seven.book.eventdetails.payment.PaymentConfirmationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentConfirmationClickListener implements View.OnClickListener {
    private final PaymentConfirmationActivity activity;

    public PaymentConfirmationClickListener(PaymentConfirmationActivity paymentConfirmationActivity) {
        this.activity = paymentConfirmationActivity;
    }

    @Override
    public final void onClick(View view) {
        PaymentConfirmationActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ((PaymentConfirmationView) ((PaymentConfirmationPresenter) ((BaseActivity2) this$0).getPresenter()).getView()).dismiss();
    }
}
