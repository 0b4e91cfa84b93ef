/*
 * Turns a venue list into a one-item Single of organized venue groups, as an RxJava mapping step
 * that works on the house preferences presenter's house manager.
 */
package app.onboarding.housepreferences3;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.onboarding.regions.HouseManager;
import app.preferences.housepreferences.ReadOnlyVenueList;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class HousePreferencesMapper implements Function {
    public final OnboardingHousePreferencesPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        ReadOnlyVenueList readOnlyVenueList = (ReadOnlyVenueList) obj;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        Intrinsics.checkParameterIsNotNull(readOnlyVenueList, "it");
        // Groups the venues through the presenter's house manager with true, null, seven false
        // flags and 956, passes the groups to organizeVenues, and wraps that result in a Single
        // that emits it once.
        return Single.just(OnboardingHousePreferencesViewController.DefaultImpls.organizeVenues(HouseManager.getGroupedVenues(presenter.houseManager, readOnlyVenueList, true, null, false, false, false, false, false, false, false, 956)));
    }

    public HousePreferencesMapper(OnboardingHousePreferencesPresenter onboardingHousePreferencesPresenter) {
        this.presenter = onboardingHousePreferencesPresenter;
    }
}
