/*
 * Stateless singleton view update: applying it casts the given view to the house preferences
 * controller and hides its loading indicator.
 */
package app.onboarding.housepreferences3;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class HidePreferencesLoadingAction implements Presenter.ViewUpdate {
    /**
     * One shared instance is enough because the action holds no state.
     */
    public static final HidePreferencesLoadingAction INSTANCE = new HidePreferencesLoadingAction();

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(mvpView, "view");
        ((OnboardingHousePreferencesViewController) mvpView).hideLoading();
    }
}
