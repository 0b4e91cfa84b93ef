/*
 * Retries filter loading: it asks the presenter to load its filters again and then tells the panel
 * through onRetry, ignoring both boolean flags.
 */
package app.events.presenter;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.dialog.model.FilterPanel;

import kotlin.jvm.internal.Intrinsics;

public final class RetryAction implements Presenter.ViewUpdate {
    public final EventsFilterPresenter presenter;

    public RetryAction(EventsFilterPresenter eventsFilterPresenter) {
        this.presenter = eventsFilterPresenter;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        EventsFilterPresenter eventsFilterPresenter = this.presenter;
        FilterPanel filterPanel = (FilterPanel) mvpView;
        Intrinsics.checkNotNullParameter(eventsFilterPresenter, "this$0");
        Intrinsics.checkNotNullParameter(filterPanel, "view");
        // The reload starts before the panel's onRetry call; swapping the two changes which of
        // them runs first.
        eventsFilterPresenter.loadFilters();
        filterPanel.onRetry();
    }
}
