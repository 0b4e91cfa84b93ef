/*
 * Carries a selected card id into a view update that casts the view to PaymentMethodsView and
 * tells it which card was selected.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class CardSelectAction implements Presenter.ViewUpdate {
    public final String cardId;

    public CardSelectAction(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public final void update(MvpView mvpView, boolean attached, boolean created) {
        String cardId = this.cardId;
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) mvpView;
        // A null id or view throws here, before the view is called.
        Intrinsics.checkNotNullParameter(cardId, "$id");
        Intrinsics.checkNotNullParameter(paymentMethodsView, "view");
        paymentMethodsView.onCardSelected(cardId);
    }
}
