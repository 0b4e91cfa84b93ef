/*
 * Callback contract for a filter screen, with one hook for a picked location parent item and one
 * for the updated list of selected strings.
 */
package app.filter.ui;

import java.util.List;

public interface FilterListener {
    void onLocationItemSelected(LocationRecyclerParentItem locationRecyclerParentItem);

    void onSelectionChanged(List<String> list);
}
