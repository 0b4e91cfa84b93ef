/*
 * Builds the browse list once a venue list arrives: each region header is followed by its venues,
 * grouped relative to the presenter's current venue. It then finds the position of the selected
 * venue and passes the list and that position to the view. ListLoadConsumer creates it and wraps
 * it in an ApplyFiltersAction, so update runs with whatever view the presenter supplies.
 */
package app.browse.houses;

import com.weldalor.seven.network.core.models.Venue;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.core.main.common.listing.items.BrowseHouseItem;
import app.preferences.housepreferences.ReadOnlyVenueList;
import app.onboarding.regions.VenueRegion;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ItemsLoadCallback implements Presenter.ViewUpdate {
    public final BrowseHousesPresenter presenter;
    public final ReadOnlyVenueList regions;
    public final Venue selectedVenue;

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        List list;
        BrowseHousesPresenter browseHousesPresenter = this.presenter;
        ReadOnlyVenueList readOnlyVenueList = this.regions;
        Venue venue = this.selectedVenue;
        BrowseHousesView browseHousesView = (BrowseHousesView) mvpView;
        if (readOnlyVenueList.isEmpty()) {
            // An empty venue list gives an empty item list, which ends up shown at position 0.
            list = EmptyList.INSTANCE;
        } else {
            ArrayList arrayList = new ArrayList();
            Venue currentVenue = (Venue) browseHousesPresenter.venueStore.getVenueLiveData().getValue();
            if (currentVenue == null) {
                // When the store has no current venue, grouping uses a Venue built with null
                // arguments.
                currentVenue = new Venue(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 2097151, null);
            }
            // Each resulting pair holds a region and the venues listed under it.
            List groupVenues = readOnlyVenueList.groupVenues(currentVenue, false, false, false);
            // A region header followed by its venues; only the last venue of the last region is flagged as last.
            Iterator it = groupVenues.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                arrayList.add(new BrowseHouseItem.RegionItem(((VenueRegion) pair.getFirst()).getLabelRes()));
                // indexOf compares by equals and returns the first match, so a pair is flagged
                // last only if no earlier pair equals it. The same applies to venues below.
                boolean z3 = groupVenues.indexOf(pair) == CollectionsKt.getLastIndex(groupVenues);
                Iterator it2 = ((Iterable) pair.getSecond()).iterator();
                while (it2.hasNext()) {
                    Venue venue2 = (Venue) it2.next();
                    boolean z4 = ((List) pair.getSecond()).indexOf(venue2) == CollectionsKt.getLastIndex((List) pair.getSecond()) && z3;
                    arrayList.add(new BrowseHouseItem.VenueItem(venue2, z4));
                }
            }
            list = arrayList;
        }
        // Position of the selected venue, or 0 when it is not in the list.
        Iterator it3 = list.iterator();
        int i = 0;
        while (true) {
            if (!it3.hasNext()) {
                i = -1;
                break;
            } else {
                BrowseHouseItem browseHouseItem = (BrowseHouseItem) it3.next();
                if (browseHouseItem instanceof BrowseHouseItem.VenueItem
                        && Objects.equals(((BrowseHouseItem.VenueItem) browseHouseItem).venue, venue)) {
                    break;
                }
                i++;
            }
        }
        // Example: header at 0 and venues at 1 and 2, with the selected venue equal to the second,
        // gives 2. No match gives -1, which is shown as 0.
        Integer valueOf = Integer.valueOf(i);
        if (valueOf.intValue() == -1) {
            valueOf = 0;
        }
        browseHousesView.showItems(list, valueOf.intValue());
    }

    public ItemsLoadCallback(BrowseHousesPresenter browseHousesPresenter, ReadOnlyVenueList readOnlyVenueList, Venue venue) {
        this.presenter = browseHousesPresenter;
        this.regions = readOnlyVenueList;
        this.selectedVenue = venue;
    }
}
