/*
 * View contract fed by CityFilterPresenter with the selected region keys and the rows to display.
 */
package app.perks.filter;

import app.base.mvp.MvpView;
import app.common.filter.row.FilterRow;

import java.util.List;

public interface CityFilterView extends MvpView {
    void showFilterItems(List<String> list, List<FilterRow> list2);
}
