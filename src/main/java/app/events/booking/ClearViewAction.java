/*
 * A stateless view update, shared through its single static instance, that casts the view to
 * ScheduleView and calls showEmptyState. A null view makes the parameter check throw.
 */
package app.events.booking;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ClearViewAction implements Presenter.ViewUpdate {
    public static final ClearViewAction instance = new ClearViewAction();

    @Override
    public final void update(MvpView view, boolean z, boolean z1) {
        ScheduleView view2 = (ScheduleView) view;
        Intrinsics.checkParameterIsNotNull(view2, "view");
        view2.showEmptyState();
    }
}
