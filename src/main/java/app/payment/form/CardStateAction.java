/*
 * Wraps a card lookup Result and, when applied, shows the contained Card on the
 * PaymentMethodsView.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.models.Card;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.core.result.Result;

public final class CardStateAction implements Presenter.ViewUpdate {
    public final Result cardState;

    @Override
    public final void update(MvpView mvpView, boolean attached, boolean created) {
        Result result = this.cardState;
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) mvpView;
        Intrinsics.checkNotNullParameter(paymentMethodsView, "view");
        // The result must be a Result.Value holding a Card; CardStateConsumer builds this action
        // only for Value results, so the casts hold on that path.
        paymentMethodsView.showCard((Card) ((Result.Value) result).value);
    }

    public CardStateAction(Result result) {
        this.cardState = result;
    }
}
