package app.events.booking;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * A stateless view update, reused through its static instance, that casts the view to ScheduleView
 * and calls showEmptyState. It has the same effect as ClearViewAction.
 */
public final class ResetViewAction implements Presenter.ViewUpdate {
    public static final ResetViewAction instance = new ResetViewAction();

    @Override
    public final void update(MvpView view, boolean z, boolean z1) {
        ScheduleView view2 = (ScheduleView) view;
        Intrinsics.checkParameterIsNotNull(view2, "view");
        view2.showEmptyState();
    }
}
