/*
 * Callback that takes a string, wraps it in a ShowTextAction and runs it on the presenter given at
 * construction through ApplyFiltersAction; super(1) records that the function takes one argument.
 */
package app.event.payment;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CardIdHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final PaymentConfirmationPresenter presenter;

    @Override
    public Unit invoke(String it) {
        BasePresenter presenter = this.presenter;
        ShowTextAction action = new ShowTextAction(it);
        presenter.execute(new ApplyFiltersAction(presenter, action));
        return Unit.INSTANCE;
    }

    public CardIdHandler(PaymentConfirmationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
