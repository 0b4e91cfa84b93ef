/*
 * Tab configuration strategy for TabLayoutMediator that labels tab i with title resource i from
 * the fragment's DiscoverViewInfo, so labels follow the same order as the adapter's tags.
 */
package app.discover;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabTextConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final DiscoverFragment fragment;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        DiscoverViewInfo viewInfo = this.fragment.viewInfo;
        // TabLayout.Tab.setText(int) takes a string resource id, so the Integer is unboxed and
        // passed as an id.
        tab.setText(viewInfo.tabTitles.get(i).intValue());
    }

    public TabTextConfigurator(DiscoverFragment fragment) {
        this.fragment = fragment;
    }
}
