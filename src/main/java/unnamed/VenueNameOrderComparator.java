/*
 * Raw-typed Comparator that casts both arguments to Venue and compares their names with
 * compareValues. The mode must be 0 or 1, and either value gives the same result, since both
 * branches make the identical call with the arguments in the same order.
 */
package unnamed;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import java.util.Comparator;

public final class VenueNameOrderComparator<T> implements Comparator {
    /** Both modes order venues by name. */
    public final int mode;

    public VenueNameOrderComparator(int i) {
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
