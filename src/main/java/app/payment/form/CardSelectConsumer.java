/*
 * Handles each Result emitted for a card selection request on behalf of PaymentMethodsPresenter,
 * logging an analytics event and then queuing a view update through executeOnView wrapped in
 * ApplyFiltersAction. An error logs CardSelectErrorEvent with the State text and queues
 * OnboardingHousePreferencesRefresher to show an error. A Loading result counts as success, logs
 * CardSelectSuccessEvent and queues CardSelectAction for the captured id.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

import app.client.core.analytics.events.tracking.payment.cardselect.CardSelectErrorEvent;
import app.client.core.analytics.events.tracking.payment.cardselect.CardSelectSuccessEvent;
import app.base.ApplyFiltersAction;
import app.network.error.State;
import app.core.result.Result;

public final class CardSelectConsumer implements Consumer {
    public final PaymentMethodsPresenter presenter;
    public final String cardId;

    public CardSelectConsumer(PaymentMethodsPresenter paymentMethodsPresenter, String cardId) {
        this.presenter = paymentMethodsPresenter;
        this.cardId = cardId;
    }

    @Override
    public final void accept(Object obj) {
        PaymentMethodsPresenter paymentMethodsPresenter = this.presenter;
        String cardId = this.cardId;
        Result result = (Result) obj;
        Intrinsics.checkNotNullParameter(paymentMethodsPresenter, "this$0");
        Intrinsics.checkNotNullParameter(cardId, "$id");
        if (result instanceof Result.Error) {
            // The error payload is cast to State before its text is logged; any other error type
            // throws ClassCastException here.
            paymentMethodsPresenter.analyticsManager.logEvent(new CardSelectErrorEvent(((State) ((Result.Error) result).error).toString()));
            OnboardingHousePreferencesRefresher refresher = OnboardingHousePreferencesRefresher.instance;
            paymentMethodsPresenter.executeOnView(new ApplyFiltersAction(paymentMethodsPresenter, refresher));
        } else if (result instanceof Result.Loading) {
            paymentMethodsPresenter.analyticsManager.logEvent(CardSelectSuccessEvent.INSTANCE);
            CardSelectAction action = new CardSelectAction(cardId);
            paymentMethodsPresenter.executeOnView(new ApplyFiltersAction(paymentMethodsPresenter, action));
        }
    }
}
