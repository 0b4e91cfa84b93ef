/*
 * View update that carries one string and shows it through the payment confirmation view's
 * showText.
 */
package app.event.payment;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import kotlin.jvm.internal.Intrinsics;

public final class ShowTextAction implements Presenter.ViewUpdate {
    private final String text;

    public ShowTextAction(String it) {
        text = it;
    }

    @Override
    public final void update(MvpView view, boolean fromRestore, boolean firstAttach) {
        String it = this.text;
        // A null text is rejected only here, when the update runs, not when the action is built.
        Intrinsics.checkNotNullParameter(it, "$it");
        Intrinsics.checkNotNullParameter((PaymentConfirmationView) view, "view");
        ((PaymentConfirmationView) view).showText(it);
    }
}
