/*
 * Click listener that ignores the clicked view and calls openFilter(FilterType.HOUSE_FILTER) on
 * its HouseFilterDialogFragment.
 */
package app.noticeboard;

import android.view.View;

import app.filter.model.FilterType;

public final class HouseFilterClickListener implements View.OnClickListener {
    public final HouseFilterDialogFragment fragment;

    public HouseFilterClickListener(HouseFilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HouseFilterDialogFragment fragment = this.fragment;
        fragment.openFilter(FilterType.HOUSE_FILTER);
    }
}
