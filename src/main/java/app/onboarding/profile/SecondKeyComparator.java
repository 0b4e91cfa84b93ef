/*
 * Orders ProfileField items by getSortKey through compareValues, the same key and the same result
 * as FirstKeyComparator. Non-ProfileField arguments throw ClassCastException.
 */
package app.onboarding.profile;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.Comparator;

public final class SecondKeyComparator<T> implements Comparator {

    @Override
    public final int compare(Object t1, Object t2) {
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(((ProfileField) t1).getSortKey(), ((ProfileField) t2).getSortKey());
    }
}
