/*
 * Abstract base for filter list rows that records each row's FilterType and takes its list key
 * from a shared default-key helper.
 */
package app.filter.ui;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public abstract class FilterGroup implements ListItem {
    public final FilterType filterType;

    /**
     * Both arguments must be non-null, but only filterType is stored; name is checked and then
     * dropped.
     */
    public FilterGroup(String name, FilterType filterType) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        this.filterType = filterType;
    }

    @Override
    public Object getKey() {
        return OnboardingHousePreferencesViewController.DefaultImpls.getDefaultKey(this);
    }
}
