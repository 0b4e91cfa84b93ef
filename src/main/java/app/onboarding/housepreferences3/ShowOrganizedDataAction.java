/*
 * View update that carries an organized-data triple; when applied, it hands the triple's second
 * and third elements, as lists, to the controller's showOrganizedData.
 */
package app.onboarding.housepreferences3;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ShowOrganizedDataAction implements Presenter.ViewUpdate {
    /**
     * The first element is the selected locations, which the load-result consumer has already
     * stored on the presenter; only the other two reach the view.
     */
    public final Triple organizedData;

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        Intrinsics.checkParameterIsNotNull(organizedData, "$organizedData");
        Intrinsics.checkParameterIsNotNull(mvpView, "view");
        ((OnboardingHousePreferencesViewController) mvpView).showOrganizedData((List) organizedData.getSecond(), (List) organizedData.getThird());
    }

    public ShowOrganizedDataAction(Triple triple) {
        this.organizedData = triple;
    }
}
