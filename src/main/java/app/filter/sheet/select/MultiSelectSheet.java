/*
 * Shows category options as a selectable list. The adapter base starts from the given selected
 * names, and every selection change is written straight into the FilterState as the selected
 * categories.
 */
package app.filter.sheet.select;

import app.dialog.model.FilterState;
import app.filter.selectable.SelectableFilterAdapter;
import app.filter.selectable.SelectableFilterItem;
import app.filter.selectable.SelectionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MultiSelectSheet extends SelectableFilterAdapter {
	public final FilterState listener;

	public MultiSelectSheet(List<String> selectedItems, List<SelectableFilterItem> allDataItems, FilterState listener) {
		// The callback uses the constructor parameter, not the field, because the field is
		// assigned only after super returns.
		super(selectedItems, new SelectionListener() {
			@Override
			public void onSelectionChanged(List<String> selectedItems) {
				Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
				// Every change is stored as the category selection.
				listener.setSelectedCategories(selectedItems);
			}
		});
		Intrinsics.checkNotNullParameter(selectedItems, "selectedItems");
		Intrinsics.checkNotNullParameter(allDataItems, "allDataItems");
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.listener = listener;
		// All options are appended to the base adapter's items after construction.
		super.items.addAll(allDataItems);
	}
}
