/*
 * Tab listener for the discover tab bar. It shows the filter button only while the perks tab is
 * selected and the flags' enabled value is false. Tapping the already-selected tab scrolls the
 * current page to the top.
 */
package app.discover;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.tabs.TabLayout;
import com.weldalor.seven.R;

public final class FilterVisibilityTabListener implements TabLayout.OnTabSelectedListener {
    public final DiscoverFragment fragment;

    public FilterVisibilityTabListener(DiscoverFragment discoverFragment) {
        this.fragment = discoverFragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        this.fragment.scrollToPosition(0);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = this.fragment.getView();
        ImageButton imageButton = (ImageButton) (view == null ? null : view.findViewById(R.id.filter));
        boolean perksSelected = true;
        // The perks position is found by tag because it changes with the subscription; a null tab
        // counts as not perks.
        if (tab == null || tab.getPosition() != this.fragment.adapter.tags.indexOf("discover_perks")) {
            perksSelected = false;
        }
        // 8 is View.GONE and 0 is View.VISIBLE; for example, perks selected with enabled false
        // gives 0, and any other tab gives 8.
        imageButton.setVisibility((!perksSelected || ((DiscoverViewModel) this.fragment.getViewModel()).featureFlags.enabled) ? 8 : 0);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
