/*
 * Builds the region filter rows for a CityFilterView and hands them to it. On the first attach it
 * adds a header row, then one FilterItem per PerkRegion, each marked selected when the
 * FilterState's committed regions contain its key. It then copies the committed regions into the
 * pending selection. Later attaches only pass the stored rows to the view again.
 */
package app.perks.filter;

import app.base.BasePresenter;
import app.base.mvp.MvpView;
import app.common.filter.row.FilterHeader;
import app.common.filter.row.FilterRow;
import app.common.filter.row.FilterRowType;
import app.perks.filter.prefs.FilterState;
import e.b.a.h0.perklist.region.PerkRegion;

import com.weldalor.seven.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CityFilterPresenter extends BasePresenter {
    public final FilterState filterManager;
    /**
     * Filled only on the first attach but sent to the view on every attach, so a reattached view
     * never gets duplicate rows.
     */
    public List<FilterRow> items;

    public CityFilterPresenter(FilterState filterState) {
        Intrinsics.checkNotNullParameter(filterState, "filterManager");
        this.filterManager = filterState;
        this.items = new ArrayList<>();
    }

    @Override
    public void onViewAttached(MvpView mvpView, boolean firstAttach, boolean restored) {
        Intrinsics.checkNotNullParameter((CityFilterView) mvpView, "view");
        if (firstAttach) {
            List<FilterRow> list = this.items;
            FilterRowType filterRowType = FilterRowType.FILTER_HEADER;
            list.add(new FilterHeader(R.string.regions_label, filterRowType));
            Collection collection = this.items;
            for (PerkRegion perkRegion : PerkRegion.values()) {
                String str = perkRegion.key;
                String string = ((CityFilterView) getView()).getContext().getString(perkRegion.labelRes);
                Intrinsics.checkNotNullExpressionValue(string, "view.context.getString(it.resourceString)");
                collection.add(new FilterItem(str, string, "", this.filterManager.selection.regions.contains(perkRegion.key), true));
            }
            // The pending edit starts from the committed regions, so a later edit begins from the
            // filter currently in force.
            this.filterManager.pendingSelection.setRegions(this.filterManager.selection.regions);
            ((CityFilterView) getView()).showFilterItems(this.filterManager.selection.regions, this.items);
            return;
        }
        ((CityFilterView) getView()).showFilterItems(this.filterManager.selection.regions, this.items);
    }
}
