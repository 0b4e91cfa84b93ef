/*
 * Passes its stored list unchanged to ScheduleView.showItems. InductionBookingResultConsumer
 * builds this action from a successful result. A null list or a null view makes the parameter
 * checks throw.
 */
package app.events.booking;

import java.util.List;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class ListDisplayAction implements Presenter.ViewUpdate {
    public final List items;

    public ListDisplayAction(List items) {
        this.items = items;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z1) {
        List items = this.items;
        ScheduleView view = (ScheduleView) mvpView;
        Intrinsics.checkParameterIsNotNull(items, "$it");
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.showItems(items);
    }
}
