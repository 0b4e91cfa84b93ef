/*
 * Passes the presenter's local venue to ScheduleView.showVenue. localHouse is read when the update
 * is applied. If it has not been set, the update throws UninitializedPropertyAccessException and
 * nothing is shown.
 */
package app.events.booking;

import com.weldalor.seven.network.core.models.Venue;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class VenueDisplayAction implements Presenter.ViewUpdate {
    public final ScheduleController presenter;

    public VenueDisplayAction(ScheduleController presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z1) {
        ScheduleController presenter = this.presenter;
        ScheduleView view = (ScheduleView) mvpView;
        Intrinsics.checkParameterIsNotNull(presenter, "this$0");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Venue venue = presenter.localHouse;
        if (venue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localHouse");
            throw null;
        }
        view.showVenue(venue);
    }
}
