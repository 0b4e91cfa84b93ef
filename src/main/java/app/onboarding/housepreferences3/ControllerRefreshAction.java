/*
 * Singleton view update that, when the presenter applies it, casts the view to the house
 * preferences controller and hides its loading indicator; the two boolean flags are not consulted.
 */
package app.onboarding.housepreferences3;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerRefreshAction implements Presenter.ViewUpdate {
    public static final ControllerRefreshAction INSTANCE = new ControllerRefreshAction();

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(mvpView, "view");
        ((OnboardingHousePreferencesViewController) mvpView).hideLoading();
    }
}
