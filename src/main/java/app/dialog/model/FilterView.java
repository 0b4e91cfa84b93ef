package app.dialog.model;

import app.base.mvp.MvpView;
import app.base.presenter.PresenterView;
import app.presenter.loading.LoadingScreenView;

/**
 * A filter screen that also shows loading and is driven by a presenter.
 */
public interface FilterView extends MvpView, LoadingScreenView, PresenterView {

	/**
	 * Chooses which of the three filter kinds this view presents.
	 */
	void setType(FilterType type);

	void reset();

	/** The filters are cleared: the shown sheet drops its selection (reset). */
	default void resetFilters() {
		reset();
	}
}
