/*
 * Feeds a ViewPager2 one filter page per FilterType in the given array, in array order.
 * createFragment picks the fragment class from the type's ordinal and passes the shared mode name
 * and filter array as arguments. It also records a weak reference by position, so getFragment can
 * reach a live page without keeping it alive.
 */
package connect.filter;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.weldalor.seven.connect.filter.city.CityFilterFragment;
import com.weldalor.seven.connect.filter.house.HouseFilterFragment;
import com.weldalor.seven.connect.filter.topic.TopicFilterFragment;

import app.filter.model.BaseFilterFragment;
import app.filter.model.Filter;
import app.filter.model.FilterMode;
import app.filter.model.FilterType;

import java.lang.ref.WeakReference;

import kotlin.NoWhenBranchMatchedException;

/* -------------------------------------------------------------------------------------------- */

public final class FilterPagerAdapter extends FragmentStateAdapter {

    public final FilterMode mode;
    public final FilterType[] filterTypes;
    /**
     * Not null-checked in the constructor and handed as is to every page's arguments.
     */
    public final Filter[] filters;
    /**
     * Weak references let the pager destroy pages freely; a reference whose page was collected
     * reads back as null.
     */
    public final SparseArray<WeakReference<BaseFilterFragment<?>>> fragmentRefs;

    /* ---------------------------------------------------------------------------------------- */

    public FilterPagerAdapter(Fragment fragment, FilterMode mode, FilterType[] types, Filter[] filters) {
        super(fragment);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(types, "types");
        this.mode = mode;
        filterTypes = types;
        this.filters = filters;
        fragmentRefs = new SparseArray<>();
    }

    /* ---------------------------------------------------------------------------------------- */

    @Override
    public int getItemCount() {
        return filterTypes.length;
    }

    @Override
    public Fragment createFragment(int position) {

        BaseFilterFragment<?> fragment;

        // Ordinals 0, 1 and 2 select the house, city and topic pages; any other FilterType
        // constant throws NoWhenBranchMatchedException.
        switch (filterTypes[position].ordinal()) {
            case 0:
                fragment = new HouseFilterFragment();
                break;
            case 1:
                fragment = new CityFilterFragment();
                break;
            case 2:
                fragment = new TopicFilterFragment();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Bundle args = new Bundle();
        args.putString("filter_mode", mode.name());
        // Every page gets the same mode name and filter array, whatever its type.
        args.putParcelableArray("filters", filters);
        fragment.setArguments(args);

        // If a position is created again, SparseArray replaces the earlier reference under the
        // same key.
        fragmentRefs.append(position, new WeakReference<>(fragment));

        return fragment;
    }

    /* ---------------------------------------------------------------------------------------- */

    public final BaseFilterFragment<?> getFragment(int position) {
        WeakReference<BaseFilterFragment<?>> ref = fragmentRefs.get(position);
        // Null both for positions never created and for pages already collected.
        return ref == null ? null : ref.get();
    }
}
