/*
 * Orders Booking objects by start time through compareValues, ascending or descending according to
 * the mode fixed at construction.
 */
package unnamed;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Booking;

import java.util.Comparator;

public final class BookingStartTimeComparator<T> implements Comparator {
    /** 0 orders by ascending start time, 1 by descending start time. */
    public final int mode;

    public BookingStartTimeComparator(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        int i = this.mode;
        if (i == 0) {
            return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(((Booking) t).getStartsAt(), ((Booking) t2).getStartsAt());
        }
        if (i != 1) {
            throw null;
        }
        // Descending order comes from swapping the arguments: for starts at 10:00 and 12:00, mode
        // 0 puts 10:00 first and mode 1 puts 12:00 first.
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(((Booking) t2).getStartsAt(), ((Booking) t).getStartsAt());
    }
}
