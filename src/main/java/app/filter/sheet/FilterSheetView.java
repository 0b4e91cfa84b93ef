package app.filter.sheet;

import app.base.mvp.MvpView;

/**
 * Shared base of the select, date and category sheet views.
 */
public interface FilterSheetView extends MvpView {

	int getItemCount();

	/** The sheet's title: the string its getItemCount names. */
	default int getTitleRes() {
		return getItemCount();
	}

	void refresh();

	void show();
}
