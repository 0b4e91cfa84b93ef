/*
 * Adapter callback for pill clicks: it applies the selection rule for the adapter's mode across
 * all sections and then reports the change. Its receiver is the FilterAdapter passed in. It runs
 * after FilterItemClickListener has flipped the clicked item, so p0.selected already holds the new
 * state.
 */
package connect.filter.ui;

import kotlin.jvm.internal.Intrinsics;
import app.filter.model.FilterItem;
import app.filter.model.FilterItem2;
import app.filter.model.SectionItem;

import java.util.ArrayList;
import java.util.List;

public final class FilterItemToggleReference extends j.w.c.i implements kotlin.jvm.functions.Function1 {
    public FilterItemToggleReference(FilterAdapter adapter) {
        super(1, adapter, FilterAdapter.class, "onClickFilterItem", "onClickFilterItem(Lcom/weldalor/seven/connect/filter/base/FilterItem;)V", 0);
    }


    /* ---------------------------------------------------------------------------------------- */
    /*                                   FilterItemToggleReference                                  */
    /* ---------------------------------------------------------------------------------------- */

    @Override
    public Object invoke(Object p1) {
        FilterItem p0 = (FilterItem) p1;
        Intrinsics.checkNotNullParameter(p0, "p0");

        FilterAdapter adapter = (FilterAdapter) this.receiver;

        // Only ordinals 0 and 1 touch other items; for any other mode the click is just reported.
        switch (adapter.mode.ordinal()) {
            case 1:
                // Mirror the new state onto every item with the same filter id
                String id = p0.filter.id;
                boolean newSelectedState = p0.selected;
                for (FilterItem2 item : adapter.items) {
                    if (!(item instanceof SectionItem)) continue;
                    // The break stops at the first match in each section, but every section is
                    // still scanned, so a filter listed in several sections ends up with one
                    // state.
                    for (FilterItem i : ((SectionItem) item).items) {
                        if (Intrinsics.areEqual(i.filter.id, id)) {
                            i.selected = newSelectedState;
                            adapter.refreshItem(i);
                            // The header is refreshed too, because its bound title counts the
                            // section's selected filters.
                            adapter.refreshItem(item);
                            break;
                        }
                    }
                }
                break;
            case 0:
                // Only the clicked filter may stay selected; all others are deselected
                id = p0.filter.id;
                newSelectedState = p0.selected;

                for (FilterItem2 item : adapter.items) {
                    if (!(item instanceof SectionItem)) continue;

                    List<FilterItem> list = ((SectionItem) item).items;
                    List<FilterItem> selectedItems = new ArrayList<>();

                    for (FilterItem element : list) {
                        boolean selected = false;
                        // Gathers the clicked filter plus every item already selected, so only
                        // items whose state may change get refreshed. Example: B is selected and A
                        // is clicked on; A becomes true and B false.
                        if (Intrinsics.areEqual(element.filter.id, id) || element.selected) {
                            selected = true;
                        }
                        if (selected) selectedItems.add(element);
                    }
                    if (!selectedItems.isEmpty()) {
                        for (FilterItem child : selectedItems) {
                            child.selected = Intrinsics.areEqual(child.filter.id, id) ? newSelectedState : false;
                            adapter.refreshItem(child);
                        }
                        // A section with no affected items is not rebound.
                        adapter.refreshItem(item);
                    }
                }
                break;
        }

        // Reports only after the other items are updated, with the clicked filter's own new state.
        adapter.listener.invoke(p0.filter, p0.selected);

        return kotlin.Unit.INSTANCE;
    }
}
