/*
 * On each change of the house-preferences selection, picks a venue for the owning
 * VenueProviderImpl. It takes the attended venue when the visit is eligible, otherwise the venue
 * in the new list that matches the user's local house. If neither is found, the owner's LiveData
 * is left untouched.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.network.core.models.Venue;

import app.preferences.housepreferences.ReadOnlyVenueList;
import androidx.lifecycle.Observer;

public final class VenueSyncObserver implements Observer {
    public final VenueProvider.VenueProviderImpl owner;

    public VenueSyncObserver(VenueProvider.VenueProviderImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        VenueProvider.VenueProviderImpl this$0 = this.owner;
        ReadOnlyVenueList venueList = (ReadOnlyVenueList) value;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Venue currentVenue = this$0.attendance.getCurrentVenue();
        if (currentVenue == null) {
            // Fall back to the user's local house when no attended venue is known
            currentVenue = venueList.findById(this$0.userManager.getLocalHouse());
            if (currentVenue == null) {
                return;
            }
        }
        Venue publishedVenue = this$0.venueLiveData.d();
        // The venue is compared by id with the one d() returns, and none counts as a null id. l is
        // called only when the ids differ, so the same venue arriving again is not passed on.
        if (!Intrinsics.areEqual(currentVenue.getId(), publishedVenue == null ? null : publishedVenue.getId())) {
            this$0.venueLiveData.l(currentVenue);
        }
    }
}
