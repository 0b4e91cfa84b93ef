/*
 * Orders VenueRegion values by a 0 or 1 key read from the HouseManager's live venue. The key is 0
 * when the region's enum name equals the venue's region string and 1 otherwise, so all other pairs
 * compare equal.
 */
package app.onboarding.regions;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class RegionComparator<T> implements Comparator {
    public final HouseManager viewModel;

    public RegionComparator(HouseManager viewModel) {
        this.viewModel = viewModel;
    }

    // Regions matching the current venue's region sort first.
    @Override
    public final int compare(Object a, Object b) {
        String firstName = ((VenueRegion) a).name();
        Venue firstVenue = (Venue) viewModel.venueProvider.getVenueLiveData().getValue();
        // With no venue loaded, every region gets key 1 and all compare equal, so a stable sort
        // keeps their order. With venue region "UK", comparing UK with EUROPE gives keys 0 and 1,
        // a negative result.
        Integer first = !Intrinsics.areEqual(firstName, firstVenue == null ? null : firstVenue.getRegion()) ? 1 : 0;
        String secondName = ((VenueRegion) b).name();
        Venue secondVenue = (Venue) viewModel.venueProvider.getVenueLiveData().getValue();
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(first,
                !Intrinsics.areEqual(secondName, secondVenue != null ? secondVenue.getRegion() : null) ? 1 : 0);
    }
}
