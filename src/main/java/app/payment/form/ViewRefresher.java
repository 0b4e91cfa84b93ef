/*
 * Stateless view update that casts the view to PaymentMethodsView and asks it to show its progress
 * indicator; the shared instance is reused for each such request.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class ViewRefresher implements Presenter.ViewUpdate {
    public static final ViewRefresher instance = new ViewRefresher();

    @Override
    public final void update(MvpView mvpView, boolean attached, boolean created) {
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) mvpView;
        Intrinsics.checkNotNullParameter(paymentMethodsView, "view");
        paymentMethodsView.showProgress();
    }
}
