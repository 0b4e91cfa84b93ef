/*
 * View update that passes the event's name, address and start and end times to the view's
 * showTimeRange. It reads the presenter's event anew for each field, so the event must be set
 * before the update runs; otherwise the first read throws.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import com.weldalor.seven.network.core.models.Event;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEventAction implements Presenter.ViewUpdate {
    public final EventDetailsPresenter viewModel;

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        EventDetailsPresenter currentViewModel = this.viewModel;
        EventDetailsView view = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(currentViewModel, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        Event nameEvent = currentViewModel.event;
        if (nameEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        String name = nameEvent.getName();
        Event addressEvent = currentViewModel.event;
        if (addressEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        String address = addressEvent.getAddress();
        Event startEvent = currentViewModel.event;
        if (startEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        Date startsAt = startEvent.getStartsAt();
        long startMillis;
        // Times go to the view as epoch milliseconds. A missing date becomes 0 rather than null,
        // so an event with no start date reaches the view with startMillis = 0.
        if (startsAt == null) {
            startMillis = 0L;
        } else {
            startMillis = startsAt.getTime();
        }

        Event endEvent = currentViewModel.event;
        if (endEvent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("event");
            throw null;
        }

        Date endsAt = endEvent.getEndsAt();
        long endMillis;
        // The end time follows the same rule: an event with no end date yields endMillis = 0.
        if (endsAt == null) {
            endMillis = 0L;
        } else {
            endMillis = endsAt.getTime();
        }

        view.showTimeRange(name, address, startMillis, endMillis);
    }

    public CalendarEventAction(EventDetailsPresenter viewModel) {
        super();
        this.viewModel = viewModel;
    }
}
