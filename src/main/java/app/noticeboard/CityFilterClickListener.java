/*
 * Click listener that asks the held HouseFilterDialogFragment to open the city filter on every
 * click; the clicked view itself is ignored.
 */
package app.noticeboard;

import android.view.View;

import app.filter.model.FilterType;

public final class CityFilterClickListener implements View.OnClickListener {
    public final HouseFilterDialogFragment fragment;

    public CityFilterClickListener(HouseFilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.openFilter(FilterType.CITY_FILTER);
    }
}
