/*
 * Handles the result of loading house preferences: an error is logged, a value is stored on the
 * presenter and pushed to the view. Both outcomes clear the presenter's isLoading flag; any other
 * Result subtype is ignored and leaves the flag as it was.
 */
package app.onboarding.housepreferences3;

import app.base.ApplyFiltersAction;
import app.core.result.Result;
import app.network.error.State;
import app.ui.util.Logger;

import io.reactivex.functions.Consumer;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HousePreferencesResultConsumer implements Consumer {
    public final OnboardingHousePreferencesPresenter presenter;

    @Override
    public final void accept(Object obj) {
        Result result = (Result) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        String str = "OnboardingHousePreferencesPresenter";
        if (result instanceof Result.Error) {
            Logger.log(str, ((State) ((Result.Error) result).error).toString());
            presenter.isLoading = false;
        } else if (result instanceof Result.Value) {
            presenter.isLoading = false;
            Triple triple = (Triple) ((Result.Value) result).value;
            Object obj2 = triple.getFirst();
            Intrinsics.checkParameterIsNotNull(obj2, "<set-?>");
            // Stored before the dispatch below so later steps, such as the save-result consumer,
            // find selectedLocations set; a null first element fails the check above.
            presenter.selectedLocations = (List) obj2;
            // For example, a triple (locations, A, B) leaves locations on the presenter and shows
            // A and B.
            ShowOrganizedDataAction showOrganizedDataAction = new ShowOrganizedDataAction(triple);
            presenter.dispatch(new ApplyFiltersAction(presenter, showOrganizedDataAction));
        }
    }

    public HousePreferencesResultConsumer(OnboardingHousePreferencesPresenter onboardingHousePreferencesPresenter) {
        this.presenter = onboardingHousePreferencesPresenter;
    }
}
