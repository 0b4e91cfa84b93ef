/*
 * Orders ProfileField items by getSortKey using compareValues. Both arguments are cast, so a
 * non-ProfileField argument throws ClassCastException.
 */
package app.onboarding.profile;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.Comparator;

public final class FirstKeyComparator<T> implements Comparator {

    @Override
    public final int compare(Object t1, Object t2) {
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(((ProfileField) t1).getSortKey(), ((ProfileField) t2).getSortKey());
    }
}
