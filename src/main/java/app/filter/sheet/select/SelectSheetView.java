/*
 * The select sheet's view type, joining MvpView and FilterSheetView and adding nothing.
 */
package app.filter.sheet.select;

import app.base.mvp.MvpView;
import app.filter.sheet.FilterSheetView;

public interface SelectSheetView extends MvpView, FilterSheetView {
}
