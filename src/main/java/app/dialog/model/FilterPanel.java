package app.dialog.model;

/**
 * A filter view that can also clear, apply and toggle enablement.
 */
public interface FilterPanel extends FilterView {

	void clear();

	void apply();

	void setEnabled2(boolean enabled);
}
