package app.payment.form;

import app.base.ApplyFiltersAction;
import app.core.result.Result;

import io.reactivex.functions.Consumer;

/**
 * The answer to removing a card: the cards are loaded again, or the error is shown.
 */
public final class CardRemoveConsumer implements Consumer<Object> {
    public final PaymentMethodsPresenter presenter;

    public CardRemoveConsumer(PaymentMethodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object result) {
        if (result instanceof Result.Error) {
            presenter.dispatch(new ApplyFiltersAction(presenter, OnboardingHousePreferencesRefresher.instance));
        } else {
            presenter.refresh();
        }
    }
}
