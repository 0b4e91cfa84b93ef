/*
 * Both branches follow the same path. Each takes the fragment's view model and reads one string
 * from the result bundle. If the string is non-empty, it logs a PrepopulateProfileFieldEdit event
 * carrying the value, writes the value into the first field of the matching type in the view
 * model's field list, and passes that field's index to fieldChanged. An absent or empty value
 * leaves the view model untouched. The first argument, the result key, is only checked for null.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import app.onboarding.profile.ProfileField.CityField;
import app.onboarding.profile.ProfileField.OccupationField;
import app.analytics.AnalyticsEvent;
import app.onboarding.prepopulate.PrepopulateProfileFieldsFragment;
import app.onboarding.prepopulate.PrepopulateProfileViewModel;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;

/**
 * Fragment result handler for PrepopulateProfileFieldsFragment. Mode 0 reads OCCUPATION and mode 1 reads CITY from
 * the bundle, then writes the value into the matching profile field.
 */
public final class BundleCityOccupationHandler extends Lambda implements Function2 {
    /** 0 applies the occupation result, 1 the city result. */
    public final int mode;
    /**
     * The PrepopulateProfileFieldsFragment whose view model receives the result; it is cast on
     * every invocation.
     */
    public final Object owner;

    /**
     * Arity 2 matches the (result key, bundle) pair this handler accepts.
     */
    public BundleCityOccupationHandler(int i, Object obj) {
        super(2);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object str, Object bundle) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter((String) str, "$noName_0");
                Intrinsics.checkNotNullParameter((Bundle) bundle, "bundle");
                PrepopulateProfileFieldsFragment eventsFragmentB = (PrepopulateProfileFieldsFragment) this.owner;
                int i2 = PrepopulateProfileFieldsFragment.DEFAULT_POSITION;
                PrepopulateProfileViewModel viewModel = eventsFragmentB.getViewModel();
                String string = ((Bundle) bundle).getString("CITY");
                Objects.requireNonNull(viewModel);
                boolean blank = false;
                // Null and empty strings count as blank. Only the length is tested, so a string
                // made only of spaces is not blank and is written into the field.
                if (string == null || string.length() == 0) {
                    blank = true;
                }
                if (!blank) {
                    viewModel.analyticsManager.logEventWithParams(AnalyticsEvent.PrepopulateProfileFieldEdit, BundleKt.bundleOf(new Pair<>("CITY", string)));
                    // The analytics event has already been logged at this point, so a null from
                    // fields.d() still records the edit but writes nothing.
                    List fields = viewModel.fields.d();
                    if (fields != null) {
                        // Only the first CityField in the list is updated; any later CityField
                        // entries keep their old values.
                        CityField cityField = (CityField) CollectionsKt.firstOrNull(OnboardingHousePreferencesViewController.DefaultImpls.filterIsInstance(fields, CityField.class));
                        if (cityField != null) {
                            cityField.value = string;
                            // The field object is changed in place, and only its position, found
                            // with indexOf, is passed on. For a CityField at position 3,
                            // fieldChanged receives 3.
                            viewModel.fieldChanged.l(fields.indexOf(cityField));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter((String) str, "$noName_0");
        Intrinsics.checkNotNullParameter((Bundle) bundle, "bundle");
        PrepopulateProfileFieldsFragment eventsFragmentB2 = (PrepopulateProfileFieldsFragment) this.owner;
        int i3 = PrepopulateProfileFieldsFragment.DEFAULT_POSITION;
        PrepopulateProfileViewModel viewModel2 = eventsFragmentB2.getViewModel();
        // Mode 0 mirrors mode 1, using the OCCUPATION key and the OccupationField type.
        String string2 = ((Bundle) bundle).getString("OCCUPATION");
        Objects.requireNonNull(viewModel2);
        boolean blank2 = false;
        if (string2 == null || string2.length() == 0) {
            blank2 = true;
        }
        if (!blank2) {
            viewModel2.analyticsManager.logEventWithParams(AnalyticsEvent.PrepopulateProfileFieldEdit, BundleKt.bundleOf(new Pair<>("OCCUPATION", string2)));
            List fields2 = viewModel2.fields.d();
            if (fields2 != null) {
                OccupationField occupationField = (OccupationField) CollectionsKt.firstOrNull(OnboardingHousePreferencesViewController.DefaultImpls.filterIsInstance(fields2, OccupationField.class));
                if (occupationField != null) {
                    occupationField.value = string2;
                    viewModel2.fieldChanged.l(fields2.indexOf(occupationField));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
