/*
 * Click handler that forwards a tap to the page the discover pager is currently showing. The
 * current item's position is resolved to its fragment through the adapter, and that fragment is
 * asked to open its filter if it implements PerksFilterHost.
 */
package app.discover;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.R;

import app.discover.perks.PerksFilterHost;

public final class PageActionClickListener implements View.OnClickListener {
    public final DiscoverFragment fragment;

    @Override
    public final void onClick(View view) {
        DiscoverPagerAdapter adapter = this.fragment.adapter;
        View fragmentView = this.fragment.getView();
        // getFragmentAt gives null for uncreated or collected pages, and the instanceof check then
        // skips them.
        Fragment page = adapter.getFragmentAt(((ViewPager2) (fragmentView != null ? fragmentView.findViewById(R.id.view_pager) : null))
                .getCurrentItem());
        // Pages of any other type ignore the tap.
        if (page instanceof PerksFilterHost) {
            ((PerksFilterHost) page).openFilter();
        }
    }

    public PageActionClickListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }
}
