/*
 * View update queued by CardStateConsumer when a card state request fails. It casts the view to
 * PaymentMethodsView and calls the same showError helper as OnboardingHousePreferencesRefresher,
 * with identical arguments.
 */
package app.payment.form;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class OnboardingRefresher implements Presenter.ViewUpdate {
    public static final OnboardingRefresher instance = new OnboardingRefresher();

    @Override
    public final void update(MvpView mvpView, boolean attached, boolean created) {
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) mvpView;
        Intrinsics.checkNotNullParameter(paymentMethodsView, "view");
        // A view that is not a PaymentMethodsView fails the cast first.
        OnboardingHousePreferencesViewController.DefaultImpls.showError(paymentMethodsView, null, 1, null);
    }
}
