/*
 * Click listener that ignores the clicked view and calls openFilter(FilterType.TOPIC_FILTER) on
 * its HouseFilterDialogFragment.
 */
package app.noticeboard;

import android.view.View;

import app.filter.model.FilterType;

public final class TopicFilterClickListener implements View.OnClickListener {
    public final HouseFilterDialogFragment fragment;

    public TopicFilterClickListener(HouseFilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HouseFilterDialogFragment fragment = this.fragment;
        fragment.openFilter(FilterType.TOPIC_FILTER);
    }
}
