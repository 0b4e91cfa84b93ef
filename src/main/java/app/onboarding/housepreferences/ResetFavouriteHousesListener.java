/*
 * Dialog button handler on the house-preferences activity that resets the favourites. It logs a
 * ResetFavouriteHouses analytics event, then dispatches HousePreferencesUpdateAction, which sets
 * the selection to the user's local house. The reset changes only the presenter and the view;
 * nothing is sent or saved here.
 */
package app.onboarding.housepreferences;

import android.content.DialogInterface;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.more.housepreferences.MoreHousePreferencesActivity;

import app.base.ApplyFiltersAction;
import app.analytics.AnalyticsManager;

public final class ResetFavouriteHousesListener implements DialogInterface.OnClickListener {
    public final MoreHousePreferencesActivity host;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cast assumes the activity's presenter is a HousePreferencesPresenter.
        HousePreferencesPresenter presenter = (HousePreferencesPresenter) host.getPresenter();
        OnboardingHousePreferencesViewController.DefaultImpls.logEvent(presenter.analyticsManager,
                AnalyticsManager.EventType.ResetFavouriteHouses, null, 2, null);
        HousePreferencesUpdateAction handler = new HousePreferencesUpdateAction(presenter);
        presenter.dispatchViewAction(new ApplyFiltersAction(presenter, handler));
    }

    public ResetFavouriteHousesListener(MoreHousePreferencesActivity host) {
        this.host = host;
    }
}
