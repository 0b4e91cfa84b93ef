/*
 * Builds the house preferences pager and its tabs the first time a non-null state arrives. It
 * collects the venue types that have entries, always houses before restaurants, and hands that
 * list to a TabPagerAdapter. The tab strip is shown only when more than one type is present. A
 * visible strip is then linked to the pager through TabTitleStrategy over the same list, so tab
 * titles follow page order. The pager is looked up again through the fragment view at each step.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.extensions.VenueEventExtensionsKt;
import app.onboarding.regions.VenueType;

import java.util.ArrayList;

public final class HousePreferencesTabsObserver implements Observer {
    public final CoreActivity coreActivity;

    public HousePreferencesTabsObserver(CoreActivity coreActivity) {
        this.coreActivity = coreActivity;
    }

    @Override
    public final void onChanged(Object o) {
        View pagerView;
        View adapterPagerView;
        View tabsView;
        View visibleTabsView;
        View mediatorPagerView;
        CoreActivity coreActivity = this.coreActivity;
        HousePreferences.HousePreferencesState housePreferencesState = (HousePreferences.HousePreferencesState) o;
        CoreActivity.Companion companion = CoreActivity.Companion;
        Intrinsics.checkNotNullParameter(coreActivity, "this$0");
        // Null states are ignored, so a cleared state leaves the current pager as it is.
        if (housePreferencesState != null) {
            View rootView = coreActivity.getView();
            if (rootView == null) {
                pagerView = null;
            } else {
                pagerView = rootView.findViewById(R.id.viewpager);
            }
            // Setup runs only while the pager has no adapter, so later emissions change nothing
            // even if the house or restaurant lists differ.
            if (((ViewPager2) pagerView).getAdapter() == null) {
                // The order of the additions fixes the page order. If both lists are empty the
                // list stays empty and the adapter gets no types.
                ArrayList arrayList = new ArrayList();
                if (!OnboardingHousePreferencesViewController.DefaultImpls.isNullOrEmpty(housePreferencesState.houses)) {
                    arrayList.add(VenueType.HOUSE);
                }
                if (!OnboardingHousePreferencesViewController.DefaultImpls.isNullOrEmpty(housePreferencesState.restaurants)) {
                    arrayList.add(VenueType.RESTAURANT);
                }
                View adapterRootView = coreActivity.getView();
                if (adapterRootView == null) {
                    adapterPagerView = null;
                } else {
                    adapterPagerView = adapterRootView.findViewById(R.id.viewpager);
                }
                ((ViewPager2) adapterPagerView).setAdapter(new CoreActivity.TabPagerAdapter(coreActivity, arrayList, new PageFactory(coreActivity)));
                View tabsRootView = coreActivity.getView();
                if (tabsRootView == null) {
                    tabsView = null;
                } else {
                    tabsView = tabsRootView.findViewById(R.id.tabs);
                }
                TabLayout tabLayout = (TabLayout) tabsView;
                // The tabs view must exist; a missing view fails here.
                Intrinsics.checkNotNullExpressionValue(tabLayout, "");
                // Only houses gives [HOUSE], one entry, so the strip is hidden; both gives [HOUSE,
                // RESTAURANT], two entries, so it is shown.
                VenueEventExtensionsKt.setVisibleIf(tabLayout, arrayList.size() > 1);
                // Visibility 0 is View.VISIBLE, so the mediator is attached only when setVisibleIf
                // left the strip visible.
                if (tabLayout.getVisibility() == 0) {
                    visibleTabsView = tabsView;
                } else {
                    visibleTabsView = null;
                }
                TabLayout visibleTabLayout = (TabLayout) visibleTabsView;
                if (visibleTabLayout != null) {
                    View mediatorRootView = coreActivity.getView();
                    if (mediatorRootView == null) {
                        mediatorPagerView = null;
                    } else {
                        mediatorPagerView = mediatorRootView.findViewById(R.id.viewpager);
                    }
                    // The adapter and the title strategy get the same list instance, so the title
                    // of tab n names the type on page n.
                    new TabLayoutMediator(visibleTabLayout, (ViewPager2) mediatorPagerView, new TabTitleStrategy(arrayList)).attach();
                }
            }
        }
    }
}
