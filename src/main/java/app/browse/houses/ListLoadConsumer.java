/*
 * Receives a loaded venue list from an RxJava stream. It asks the presenter to perform an
 * ApplyFiltersAction carrying an ItemsLoadCallback, which then builds and shows the items for the
 * venue remembered here.
 */
package app.browse.houses;

import com.weldalor.seven.network.core.models.Venue;

import app.base.ApplyFiltersAction;
import app.preferences.housepreferences.ReadOnlyVenueList;

import io.reactivex.functions.Consumer;

public final class ListLoadConsumer implements Consumer {
    public final BrowseHousesPresenter presenter;
    public final Venue venue;

    @Override
    public final void accept(Object obj) {
        ReadOnlyVenueList readOnlyVenueList = (ReadOnlyVenueList) obj;
        BrowseHousesPresenter browseHousesPresenter = this.presenter;
        Venue venue = this.venue;
        // A new callback is built for each emitted list, and each one uses the same selected
        // venue.
        ItemsLoadCallback callback = new ItemsLoadCallback(browseHousesPresenter, readOnlyVenueList, venue);
        BrowseHousesPresenter browseHousesPresenter2 = this.presenter;
        browseHousesPresenter2.perform(new ApplyFiltersAction(browseHousesPresenter2, callback));
    }

    public ListLoadConsumer(BrowseHousesPresenter browseHousesPresenter, Venue venue) {
        this.presenter = browseHousesPresenter;
        this.venue = venue;
    }
}
