/*
 * Orders ProfileField items by getTertiaryKey using compareValues. The type parameter does not
 * restrict the arguments, since both are still cast to ProfileField.
 */
package app.onboarding.profile;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.Comparator;

public final class ThirdKeyComparator<T> implements Comparator<T> {

    @Override
    public final int compare(Object t1, Object t2) {
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(((ProfileField) t1).getTertiaryKey(), ((ProfileField) t2).getTertiaryKey());
    }
}
