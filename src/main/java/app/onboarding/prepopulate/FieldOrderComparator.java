/*
 * Comparator for sorting profile fields. It looks up each field's order value with
 * PrepopulateProfileViewModel.orderOf on the stored view model and compares the two Integer
 * results with compareValues.
 */
package app.onboarding.prepopulate;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.onboarding.profile.ProfileField;

import java.util.Comparator;

public final class FieldOrderComparator<T> implements Comparator {
    public final PrepopulateProfileViewModel viewModel;

    public FieldOrderComparator(PrepopulateProfileViewModel prepopulateProfileViewModel) {
        this.viewModel = prepopulateProfileViewModel;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // Both arguments are cast to ProfileField, so sorting elements of any other type throws
        // ClassCastException.
        ProfileField profileField = (ProfileField) t;
        Integer num = PrepopulateProfileViewModel.orderOf(this.viewModel, profileField);
        ProfileField profileField2 = (ProfileField) t2;
        return OnboardingHousePreferencesViewController.DefaultImpls.compareValues(num, PrepopulateProfileViewModel.orderOf(this.viewModel, profileField2));
    }
}
