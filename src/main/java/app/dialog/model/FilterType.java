package app.dialog.model;

/**
 * One value per filter sheet: locations, a date range, or categories.
 */
public enum FilterType {
	LOCATION, DATE, CATEGORIES;

	/** The tag the filter screen keeps this kind's sheet under. */
	public String getFragmentTag() {
		return name();
	}
}
