/*
 * Handles the result of saving house preferences. An error is only logged; a value records a
 * selection analytics event with the presenter's selectedLocations and then dispatches the
 * singleton refresh action, which hides the view's loading indicator.
 */
package app.onboarding.housepreferences3;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsManager;
import app.base.ApplyFiltersAction;
import app.core.result.Result;
import app.network.error.State;
import app.ui.util.Logger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PreferencesSaveResultConsumer implements Consumer {
    public final OnboardingHousePreferencesPresenter presenter;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        String str = "OnboardingHousePreferencesPresenter";
        if (result instanceof Result.Error) {
            // Unlike the load-result consumer, this error path leaves isLoading unchanged.
            Logger.log(str, ((State) ((Result.Error) result).error).toString());
        } else if (result instanceof Result.Value) {
            AnalyticsManager analyticsManager = presenter.analyticsManager;
            List<String> list = presenter.selectedLocations;
            // selectedLocations must already be set, as the load-result consumer does; if it is
            // not, this throws before tracking, and no refresh is dispatched.
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedLocations");
                throw null;
            }
            analyticsManager.track(new AnalyticsEvent.Selection(list));
            ControllerRefreshAction controllerRefreshAction = ControllerRefreshAction.INSTANCE;
            presenter.dispatch(new ApplyFiltersAction(presenter, controllerRefreshAction));
        }
    }

    public PreferencesSaveResultConsumer(OnboardingHousePreferencesPresenter onboardingHousePreferencesPresenter) {
        this.presenter = onboardingHousePreferencesPresenter;
    }
}
