/*
 * Clears the filter panel's choices and then reloads the presenter's filters, ignoring both
 * boolean flags.
 */
package app.events.presenter;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.dialog.model.FilterPanel;
import app.dialog.model.FilterView;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFiltersAction implements Presenter.ViewUpdate {
    public final EventsFilterPresenter presenter;

    public ResetFiltersAction(EventsFilterPresenter eventsFilterPresenter) {
        this.presenter = eventsFilterPresenter;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        EventsFilterPresenter eventsFilterPresenter = this.presenter;
        FilterView filterView = (FilterPanel) mvpView;
        Intrinsics.checkNotNullParameter(eventsFilterPresenter, "this$0");
        Intrinsics.checkNotNullParameter(filterView, "view");
        // The reset runs before loadFilters, so the panel is cleared before any reload starts.
        filterView.resetFilters();
        eventsFilterPresenter.loadFilters();
    }
}
