package app.dialog.model;

/**
 * A filter view that can also clear, apply and toggle enablement.
 */
public interface FilterPanel extends FilterView {

	void clear();

	void apply();

	void setEnabled2(boolean enabled);

	/** The filter options were loaded: the panel shows the sheets they fill (clear). */
	default void refreshFilters() {
		clear();
	}

	/** A failed load is tried again: the shown sheet is filled anew (apply). */
	default void onRetry() {
		apply();
	}
}
