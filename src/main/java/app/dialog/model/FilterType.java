package app.dialog.model;

/**
 * One value per filter sheet: locations, a date range, or categories.
 */
public enum FilterType {
	LOCATION, DATE, CATEGORIES
}
