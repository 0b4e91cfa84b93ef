/*
 * ViewPager2 adapter for the discover tabs, where the tag list sets both the page count and which
 * fragment type each position gets. Each fragment it creates is stored by position as a weak
 * reference, so listeners such as the filter click handler can reach the live page. getFragmentAt
 * reads that record first and falls back to the host's child fragment manager when no reference
 * was stored.
 */
package app.discover;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseFragment;
import app.discover.houses.HousesFragment;
import app.discover.notes.ZenteVoFragment;
import app.discover.perks.PerksFragment;

import java.lang.ref.WeakReference;
import java.util.List;

public final class DiscoverPagerAdapter extends FragmentStateAdapter {
    /**
     * Weak references so the adapter does not keep alive pages the pager has dropped; entries are
     * added only in createFragment.
     */
    public final SparseArray<WeakReference<Fragment>> fragmentRefs;
    public final List<String> tags;
    public final Fragment host;

    public DiscoverPagerAdapter(Fragment fragment, List<String> tags) {
        super(fragment);
        this.host = fragment;
        this.tags = tags;
        this.fragmentRefs = new SparseArray<>();
    }

    @Override
    public int getItemCount() {
        return this.tags.size();
    }

    /**
     * Returns null if the page at this position was never created or has been collected. A page
     * that the pager restored after a recreation is found by the tag the pager gives it.
     */
    public final Fragment getFragmentAt(int position) {
        WeakReference<Fragment> weakReference = this.fragmentRefs.get(position);
        if (weakReference == null) {
            // With the default getItemId, which returns the position, the page at position 2 is
            // looked up under the tag "f2".
            return this.host.getChildFragmentManager().findFragmentByTag("f" + getItemId(position));
        }
        return weakReference.get();
    }

    @Override
    // FragmentStateAdapter
    public Fragment createFragment(int i) {
        String str = this.tags.get(i);
        BaseFragment fragment;
        switch (str) {
            case "discover_perks":
                fragment = new PerksFragment();
                break;
            case "discover_studio_spaces":
                fragment = new StudioSpacesFragment();
                break;
            case "discover_house_notes":
                fragment = new ZenteVoFragment();
                break;
            case "discover_houses":
                fragment = new HousesFragment();
                break;
            default:
                // A tag with no matching page type ends in IndexOutOfBoundsException instead of a
                // null page.
                throw new IndexOutOfBoundsException();
        }
        // SparseArray.append replaces any value already stored under the same key, so a page
        // recreated at a position overwrites the older reference.
        this.fragmentRefs.append(i, new WeakReference<>(fragment));
        return fragment;
    }
}
