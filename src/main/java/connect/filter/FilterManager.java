/*
 * Declares a store of filters grouped by FilterType: reads for one type or for all types,
 * replacement of one type's list, removal of a single filter, and clearing of the pending filters,
 * of one type or of everything.
 */
package connect.filter;

import app.filter.model.Filter;
import app.filter.model.FilterType;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/* -------------------------------------------------------------------------------------------- */

public interface FilterManager {

    Map<FilterType, Collection<Filter>> getFilterMap();

    List<Filter> getFilters(FilterType filterType);

    List<Filter> getAllFilters();

    void setFilters(FilterType filterType, List<Filter> filters);

    void clearPendingFilters();

    void clear();

    void clearFilters(FilterType filterType);

    void removeFilter(Filter filter);
}
