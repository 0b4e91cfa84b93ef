/*
 * Orders Region values by ordinal, which is their declaration order in the enum. A non-Region
 * element fails the cast.
 */
package app.perks.filter;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls;

import java.util.Comparator;

public final class RegionOrdinalComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return DefaultImpls.compareInts(((Region) t).ordinal(), ((Region) t2).ordinal());
    }
}
