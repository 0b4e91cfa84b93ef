/*
 * Comparator that orders Venue objects by name through compareValues. Modes 0 and 1 take identical
 * branches, so the mode does not change the ordering. It is raw-typed: each argument is cast to
 * Venue, and any other element type fails with a ClassCastException.
 */
package unnamed;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import java.util.Comparator;

public final class VenueNameAscComparator<T> implements Comparator {
    /** Both modes order venues by name. */
    public final int mode;

    public VenueNameAscComparator(int i) {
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
