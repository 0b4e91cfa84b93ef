/*
 * Adapts the filter UI's FilterListener callbacks to a LocationsListener: item selection goes to
 * the controller's default handling, while a changed selection is forwarded as confirmed
 * locations.
 */
package app.onboarding.housepreferences3;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.filter.ui.FilterListener;
import app.filter.ui.LocationRecyclerParentItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LocationSelectionListener implements FilterListener {
    public final LocationsListener callback;

    @Override
    public void onLocationItemSelected(LocationRecyclerParentItem recyclerParentItem) {
        OnboardingHousePreferencesViewController.DefaultImpls.onLocationItemSelected(this, recyclerParentItem);
    }

    public LocationSelectionListener(LocationsListener locationsListener) {
        this.callback = locationsListener;
    }

    @Override
    public void onSelectionChanged(List<String> list) {
        // A null list fails here, so the callback never receives null.
        Intrinsics.checkParameterIsNotNull(list, "selectedLocations");
        this.callback.onLocationsConfirmed(list);
    }
}
