/*
 * Redraws the filter panel when posted; EventCategoriesConsumer posts it once non-empty filter
 * items are set.
 */
package app.events.presenter;

import app.base.BasePresenter;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.dialog.model.FilterPanel;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshCallback implements Presenter.ViewAction {
    public final EventsFilterPresenter presenter;

    public RefreshCallback(EventsFilterPresenter eventsFilterPresenter) {
        this.presenter = eventsFilterPresenter;
    }

    @Override
    public final void apply(MvpView mvpView) {
        // The view passed in is ignored; the panel comes from the presenter's getView, cast to
        // FilterPanel, at the moment the action runs.
        BasePresenter basePresenter = this.presenter;
        Intrinsics.checkNotNullParameter(basePresenter, "this$0");
        ((FilterPanel) basePresenter.getView()).refreshFilters();
    }
}
