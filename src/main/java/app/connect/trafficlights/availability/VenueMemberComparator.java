/*
 * Compares ActionRequest elements by sortKey with the arguments swapped, which reverses the order
 * compareValues gives for (t, t2); any other element type fails the cast.
 */
package app.connect.trafficlights.availability;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.connect.ActionRequest;

import java.util.Comparator;

public final class VenueMemberComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(((ActionRequest) t2).sortKey, ((ActionRequest) t).sortKey);
    }
}
