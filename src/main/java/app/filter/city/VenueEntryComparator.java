/*
 * Orders map entries by the apiName of their VenueRegion keys, passing both names to
 * compareValues. The entries' values play no part in the order.
 */
package app.filter.city;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.onboarding.regions.VenueRegion;

import java.util.Comparator;
import java.util.Map;

public final class VenueEntryComparator<T> implements Comparator<Map.Entry<? extends VenueRegion, ?>> {
    @Override
    public final int compare(Map.Entry<? extends VenueRegion, ?> first, Map.Entry<? extends VenueRegion, ?> second) {
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(
                ((VenueRegion) first.getKey()).apiName, ((VenueRegion) second.getKey()).apiName);
    }
}
