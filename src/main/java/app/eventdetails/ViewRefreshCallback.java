/*
 * View update that asks the event details view to show a confirmation, handing it a
 * LoadBookingAction bound to the stored presenter.
 */
package app.eventdetails;

import kotlin.jvm.internal.Intrinsics;
import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class ViewRefreshCallback implements Presenter.ViewUpdate {
    public final EventDetailsPresenter presenter;

    public ViewRefreshCallback(EventDetailsPresenter eventDetailsPresenter) {
        this.presenter = eventDetailsPresenter;
    }

    @Override
    public final void update(MvpView mvpView, boolean updateFlag, boolean extraFlag) {
        EventDetailsPresenter eventDetailsPresenter = this.presenter;
        // The view is cast to EventDetailsView and both flags are ignored; a fresh action object
        // is created on every update.
        EventDetailsView eventDetailsView = (EventDetailsView) mvpView;
        Intrinsics.checkNotNullParameter(eventDetailsPresenter, "this$0");
        Intrinsics.checkNotNullParameter(eventDetailsView, "view");
        eventDetailsView.showConfirmation(new LoadBookingAction(eventDetailsPresenter));
    }
}
