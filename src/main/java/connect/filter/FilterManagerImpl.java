/*
 * Keeps two EnumMaps from FilterType to a HashSet of filters, one for active filters and one for
 * pending ones, and answers FilterManager calls from them. Reads build new lists from the active
 * sets, and setFilters replaces one type's set. removeFilter, clearFilters and clear change or
 * replace the maps. FilterViewModel calls clearPendingFilters when it is cleared, so pending state
 * lasts only as long as that view model.
 */
package connect.filter;

import kotlin.jvm.internal.Intrinsics;
import app.filter.model.Filter;
import app.filter.model.FilterType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/* -------------------------------------------------------------------------------------------- */

public final class FilterManagerImpl implements FilterManager {

    /**
     * Both maps are public and not final. clear and clearPendingFilters swap in new maps, so code
     * that held an old map keeps seeing the old contents.
     */
    public EnumMap<FilterType, HashSet<Filter>>
        filters = new EnumMap<>(FilterType.class),
        pendingFilters = new EnumMap<>(FilterType.class);

    @Override
    public Map<FilterType, Collection<Filter>> getFilterMap() {
        // Returns the live active map itself, not a copy, so later changes to its sets show
        // through; after clear it no longer reflects this manager.
        return (Map<FilterType, Collection<Filter>>) (Map<FilterType, ? extends Collection<Filter>>) filters;
    }

    /* ---------------------------------------------------------------------------------------- */

    @Override
    public List<Filter> getFilters(FilterType filterType) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        HashSet<Filter> set = filters.get(filterType);
        List list = null;
        if (set != null) {
            list = j.q.j_2.n0(set);
        }
        // A type with no set gives the shared empty list, never null.
        return list ==null ? kotlin.collections.EmptyList.INSTANCE : list;
    }

    /* ---------------------------------------------------------------------------------------- */

    @Override
    public void removeFilter(Filter filter) {
        Intrinsics.checkNotNullParameter(filter, "filter");

        // EnumMap iterates in ordinal order and the loop stops at the first set that held the
        // filter, so a filter stored under several types loses only its first occurrence.
        for (FilterType type : filters.keySet()) {
            HashSet<Filter> set = filters.get(type);
            boolean removed = false;

            if (set != null) removed = set.remove(filter);

            if (removed) break;
        }
    }

    /* ---------------------------------------------------------------------------------------- */

    @Override
    public void clear() {
        // Replaces the maps rather than emptying them, so maps already handed out by getFilterMap
        // keep their entries.
        filters = new EnumMap<>(FilterType.class);
        pendingFilters = new EnumMap<>(FilterType.class);
    }

    @Override
    public void clearPendingFilters() {
        pendingFilters = new EnumMap<>(FilterType.class);
    }

    /* ---------------------------------------------------------------------------------------- */

    @Override
    public List<Filter> getAllFilters() {
        ArrayList<Filter> list = new ArrayList<>();
        for (HashSet<Filter> set : filters.values()) {
            j.q.j_2.b(list, set);
        }
        return list;
    }

    /* ---------------------------------------------------------------------------------------- */

    @Override
    public void setFilters(FilterType filterType, List<Filter> filters) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        Intrinsics.checkNotNullParameter(filters, "filters");

        // this.filters is needed because the parameter hides the field; the type's old set is
        // dropped, not merged.
        this.filters.put(filterType, j.q.j_2.m0(filters));
    }

    @Override
    public void clearFilters(FilterType filterType) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        // Empties the sets in both maps but keeps their keys; a type with no entry in a map is
        // skipped.
        HashSet<Filter> set = filters.get(filterType);
        if (set != null) {
            set.clear();
        }
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        set = pendingFilters.get(filterType);
        if (set != null) {
            set.clear();
        }
    }

    /* ---------------------------------------------------------------------------------------- */
}
