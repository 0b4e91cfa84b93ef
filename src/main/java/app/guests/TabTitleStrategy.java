/*
 * Gives each tab of a TabLayoutMediator its title by looking up the venue type at the tab's
 * position and mapping that type to a label string.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weldalor.seven.R;

import app.onboarding.regions.VenueType;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List types;

    public TabTitleStrategy(List types) {
        this.types = types;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int titleRes;
        List types = this.types;
        CoreActivity.Companion companion = CoreActivity.Companion;
        Intrinsics.checkNotNullParameter(types, "$types");
        Intrinsics.checkNotNullParameter(tab, "tab");
        // The mapping works on the enum's declaration order, so reordering the VenueType constants
        // changes which label each type gets. A position past the end of the list fails inside
        // List.get.
        int ordinal = ((VenueType) types.get(position)).ordinal();
        // For example, ordinal 0 gets label_houses and ordinal 3 gets label_restaurants; any
        // ordinal outside 0 to 4 throws NoWhenBranchMatchedException.
        if (ordinal == 0) {
            titleRes = R.string.label_houses;
        } else if (ordinal == 1) {
            titleRes = R.string.label_cwh;
        } else if (ordinal == 2) {
            titleRes = R.string.label_studio_spaces;
        } else if (ordinal == 3) {
            titleRes = R.string.label_restaurants;
        } else if (ordinal != 4) {
            throw new NoWhenBranchMatchedException();
        } else {
            titleRes = R.string.label_gyms;
        }
        tab.setText(titleRes);
    }
}
