/*
 * Orders VenueRegion items by a single key: 0 when the region's name equals the current venue's
 * region, otherwise 1. Every item must be a VenueRegion, or the cast fails.
 */
package app.preferences.housepreferences;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import app.onboarding.regions.VenueRegion;

import java.util.Comparator;
import java.util.Objects;

/**
 * Sorts regions so that the region of the given venue comes first
 */
public final class VenueRegionComparator<T> implements Comparator<T> {
    public final Venue currentVenue;

    public VenueRegionComparator(Venue venue) {
        this.currentVenue = venue;
    }

    @Override
    public int compare(T t, T t2) {
        // With current region A, regions B, A, C get keys 1, 0, 1, so A sorts first. B and C
        // compare equal, so their relative order is left to the sort.
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(
                !Objects.equals(((VenueRegion) t).name(), this.currentVenue.getRegion()) ? 1 : 0,
                !Objects.equals(((VenueRegion) t2).name(), this.currentVenue.getRegion()) ? 1 : 0);
    }
}
