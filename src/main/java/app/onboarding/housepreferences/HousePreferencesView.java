/*
 * View contract for house preferences. showVenues receives the venue items along with the
 * already-selected child items, and setSaveEnabled toggles saving. clearSelection is called after
 * a successful save.
 */
package app.onboarding.housepreferences;

import java.util.List;

import app.base.error.PresenterHost;
import app.base.error.RetryableView;
import app.presenter.loading.LoadingScreenView;
import app.base.mvp.MvpView;
import app.filter.ui.LocationRecyclerChildItem;
import app.filter.ui.LocationRecyclerParentItem;

public interface HousePreferencesView extends MvpView, LoadingScreenView, PresenterHost, RetryableView {
    void showVenues(List<LocationRecyclerParentItem> venues, List<LocationRecyclerChildItem> selectedVenues);

    void showHouseName(String houseName);

    void setSaveEnabled(boolean value);

    void clearSelection();
}
