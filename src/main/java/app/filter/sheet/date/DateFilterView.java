/*
 * The date sheet's view type, joining MvpView and FilterSheetView and adding nothing.
 */
package app.filter.sheet.date;

import app.base.mvp.MvpView;
import app.filter.sheet.FilterSheetView;

public interface DateFilterView extends MvpView, FilterSheetView {
}
