package app.payment.form;

import com.weldalor.seven.network.core.models.Card;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.core.result.Result;

import kotlin.jvm.internal.Intrinsics;

/**
 * View update that shows the card held in a Value result.
 */
public final class ShowCardAction implements Presenter.ViewUpdate {
    public final Result result;

    public ShowCardAction(Result result2) {
        this.result = result2;
    }

    @Override // app.base.mvp.Presenter.ViewUpdate
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        Result result2 = this.result;
        PaymentView paymentView = (PaymentView) mvpView;
        Intrinsics.checkNotNullParameter(paymentView, "view");
        // The result must be a Value holding a Card; anything else throws ClassCastException.
        paymentView.showCard((Card) ((Result.Value) result2).value);
    }
}
