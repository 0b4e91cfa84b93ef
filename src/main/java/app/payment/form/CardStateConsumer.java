/*
 * Consumes the Result of a card state request for PaymentMethodsPresenter, logging an analytics
 * event and queuing a view update through executeOnView wrapped in ApplyFiltersAction. An error
 * logs CardStateErrorEvent with the State text and queues OnboardingRefresher to show an error; a
 * Value logs CardStateSuccessEvent and queues CardStateAction to display the card.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

import app.client.core.analytics.events.tracking.payment.cardstate.CardStateErrorEvent;
import app.client.core.analytics.events.tracking.payment.cardstate.CardStateSuccessEvent;
import app.base.ApplyFiltersAction;
import app.network.error.State;
import app.core.result.Result;

public final class CardStateConsumer implements Consumer {
    public final PaymentMethodsPresenter presenter;

    public CardStateConsumer(PaymentMethodsPresenter paymentMethodsPresenter) {
        this.presenter = paymentMethodsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        PaymentMethodsPresenter paymentMethodsPresenter = this.presenter;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(paymentMethodsPresenter, "this$0");
        if (result instanceof Result.Error) {
            paymentMethodsPresenter.analyticsManager.logEvent(new CardStateErrorEvent(((State) ((Result.Error) result).error).toString()));
            OnboardingRefresher refresher = OnboardingRefresher.instance;
            paymentMethodsPresenter.executeOnView(new ApplyFiltersAction(paymentMethodsPresenter, refresher));
        } else if (result instanceof Result.Value) {
            paymentMethodsPresenter.analyticsManager.logEvent(CardStateSuccessEvent.INSTANCE);
            CardStateAction action = new CardStateAction(result);
            paymentMethodsPresenter.executeOnView(new ApplyFiltersAction(paymentMethodsPresenter, action));
        }
    }
}
