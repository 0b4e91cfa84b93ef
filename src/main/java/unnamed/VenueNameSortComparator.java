/*
 * Compares two Venue objects, cast from the raw Object arguments, by passing their names to
 * compareValues in argument order. The stored mode only selects between two identical branches, so
 * modes 0 and 1 sort a list the same way.
 */
package unnamed;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import java.util.Comparator;

public final class VenueNameSortComparator<T> implements Comparator {
    /** Both modes order venues by name. */
    public final int mode;

    public VenueNameSortComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        int i = this.mode;
        if (i == 0) {
            return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(((Venue) t).getName(), ((Venue) t2).getName());
        }
        if (i != 1) {
            throw null;
        }
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(((Venue) t).getName(), ((Venue) t2).getName());
    }
}
