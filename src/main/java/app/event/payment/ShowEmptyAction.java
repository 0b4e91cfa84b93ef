/*
 * Stateless view update, shared through the static instance, that calls showProgress on a payment
 * confirmation view; any other view type fails the cast.
 */
package app.event.payment;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import kotlin.jvm.internal.Intrinsics;

public final class ShowEmptyAction implements Presenter.ViewUpdate {
    public static final ShowEmptyAction instance = new ShowEmptyAction();

    @Override
    public final void update(MvpView view, boolean aliveVisible, boolean show) {
        Intrinsics.checkNotNullParameter((PaymentConfirmationView) view, "v");
        ((PaymentConfirmationView) view).showProgress();
    }

}
