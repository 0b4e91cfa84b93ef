/*
 * Handles the result of saving a card. An error is tracked as a payment error event carrying the
 * error state's text. A success is tracked and then shown on the view through a queued card
 * update. Results of any other kind are ignored.
 */
package app.payment.form;

import app.analytics.events.payment.PaymentEvent;
import app.base.ApplyFiltersAction;
import app.core.result.Result;
import app.network.error.State;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultErrorConsumer implements Consumer {
    public final PaymentFormPresenter owner;

    public PaymentResultErrorConsumer(PaymentFormPresenter paymentFormPresenter) {
        this.owner = paymentFormPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PaymentFormPresenter paymentFormPresenter = this.owner;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(paymentFormPresenter, "this$0");
        if (result instanceof Result.Error) {
            // The error payload is cast to State, so an Error result holding any other type throws
            // ClassCastException here.
            paymentFormPresenter.analyticsManager.track(new PaymentEvent.PaymentErrorEvent(((State) ((Result.Error) result).error).toString()));
            return;
        }
        if (result instanceof Result.Value) {
            paymentFormPresenter.analyticsManager.track(((PaymentEvent.PaymentSuccessEvent) null).name);
            // ShowCardAction is built only from a Value result, which is what its cast relies on.
            ShowCardAction showCardAction = new ShowCardAction(result);
            paymentFormPresenter.postUpdate(new ApplyFiltersAction(paymentFormPresenter, showCardAction));
        }
    }
}
