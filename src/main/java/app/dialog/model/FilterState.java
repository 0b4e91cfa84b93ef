/*
 * Shared state of the filter screen: start and end dates, category and location options with their
 * selected names, and all houses. MultiSelectSheet writes category selections back through
 * setSelectedCategories.
 */
package app.dialog.model;

import app.filter.selectable.SelectableFilterItem;
import app.filter.ui.LocationRecyclerChildItem;
import app.filter.ui.LocationRecyclerParentItem;

import java.util.Date;
import java.util.List;

public interface FilterState {

	Date getStartDate();

	Date getEndDate();

	List<SelectableFilterItem> getCategoryOptions();

	List<String> getSelectedCategories();

	List<LocationRecyclerChildItem> getLocationOptions();

	List<String> getSelectedLocations();

	List<LocationRecyclerParentItem> getAllHouses();

	void setSelectedLocations(List<String> selectedLocations);

	void setSelectedCategories(List<String> selectedCategories);

	void setDate(Date date, boolean isSelected);
}
