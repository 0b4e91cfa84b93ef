package app.filter.sheet;

import app.base.mvp.MvpView;

/**
 * Shared base of the select, date and category sheet views.
 */
public interface FilterSheetView extends MvpView {

	int getItemCount();

	void refresh();

	void show();
}
