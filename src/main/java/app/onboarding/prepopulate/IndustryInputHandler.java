/*
 * Handles an industry string entered on the fields page. Non-empty input is logged as an analytics
 * event and written into the first DropdownField of the view model's field list. The field object
 * is changed in place, and only its index is sent through itemChanged, because the list itself is
 * not replaced.
 */
package app.onboarding.prepopulate;

import androidx.core.os.BundleKt;

import app.analytics.AnalyticsManager;
import app.onboarding.profile.ProfileField;
import app.profile.edit.Industry;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

public final class IndustryInputHandler extends Lambda implements Function1 {
    public final PrepopulateProfileFieldsFragment fragment;

    public IndustryInputHandler(PrepopulateProfileFieldsFragment fieldsFragment) {
        super(1);
        this.fragment = fieldsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        PrepopulateProfileFieldsFragment fieldsFragment = this.fragment;
        int i = PrepopulateProfileFieldsFragment.DEFAULT_POSITION;
        PrepopulateProfileViewModel viewModel = fieldsFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        boolean empty = false;
        // Null or empty input does nothing: no event is tracked and no field changes.
        if (str == null || str.length() == 0) {
            empty = true;
        }
        if (!empty) {
            viewModel.analytics.trackEvent(AnalyticsManager.Event.PrepopulateProfileFieldEdit, BundleKt.bundleOf(new Pair<>("INDUSTRY", str)));
            List value = viewModel.fieldList.d();
            // If the list is null or holds no DropdownField, the event has already been tracked
            // but no field is updated.
            if (value != null) {
                ProfileField.DropdownField dropdownField = (ProfileField.DropdownField) CollectionsKt.firstOrNull(
                        OnboardingHousePreferencesViewController.DefaultImpls.filterIsInstance(value, ProfileField.DropdownField.class));
                if (dropdownField != null) {
                    dropdownField.selectedValue = new Industry(str);
                    // indexOf finds the object that was just updated, so the index is its position
                    // in the list, for example 0 when the dropdown field comes first.
                    viewModel.itemChanged.l(value.indexOf(dropdownField));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
