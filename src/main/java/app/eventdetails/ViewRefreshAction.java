/*
 * View update that puts the event details view into its empty state. BookingErrorStateHandler uses
 * its shared INSTANCE after a failed booking, and the flags are ignored.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ViewRefreshAction implements Presenter.ViewUpdate {
    public static final ViewRefreshAction INSTANCE = new ViewRefreshAction();

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        EventDetailsView view = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(view, "view");
        view.showEmptyState();
    }
}
