/*
 * Second mapping step of the house-preferences load. A Value holding the venue list is organised
 * by the presenter's HouseManager and re-wrapped as a Value in a Single. An Error's State becomes
 * an error Single through UiHelpers.justSingle, and anything else becomes an empty-result Single.
 * Its output passes through the loading and error transformers to HousePreferencesResultConsumer,
 * which reads the value as a Triple.
 */
package app.onboarding.housepreferences;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import app.onboarding.regions.HouseManager;
import app.preferences.housepreferences.ReadOnlyVenueList;
import app.core.result.Result;
import app.network.error.State;
import app.ui.util2.UiHelpers;

public final class HouseDataMapper implements Function<Result, Single> {
    public final HousePreferencesPresenter presenter;

    @Override
    public final Single apply(Result either) {
        Single single;
        if (either instanceof Result.Value) {
            ReadOnlyVenueList venueList = (ReadOnlyVenueList) ((Result.Value) either).value;
            single = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.value(HouseManager.organizeData(
                    presenter.houseManager, venueList, true, null, false, false, false, false, false, false, false, 956)));
        } else if (either instanceof Result.Error) {
            single = UiHelpers.justSingle((State) ((Result.Error) either).error, false, false, null, 14);
        } else {
            single = UiHelpers.justEmpty(false, false, 3, "just(Either.Empty())");
        }
        return single;
    }

    public HouseDataMapper(HousePreferencesPresenter presenter) {
        this.presenter = presenter;
    }
}
