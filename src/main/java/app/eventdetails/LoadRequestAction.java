/*
 * View update that, when delivered, passes the attached event details view and the stored booking
 * request to the presenter's load method.
 */
package app.eventdetails;

import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class LoadRequestAction implements Presenter.ViewUpdate<EventDetailsView> {
    public final EventDetailsPresenter viewModel;
    public final EventBookingRequest request;

    public LoadRequestAction(EventDetailsPresenter eventDetailsViewModel, EventBookingRequest eventBookingRequest) {
        this.viewModel = eventDetailsViewModel;
        this.request = eventBookingRequest;
    }

    @Override // app.base.mvp.Presenter.ViewUpdate
    public void update(EventDetailsView eventDetailsView, boolean z, boolean z2) {
        EventDetailsPresenter eventDetailsViewModel = this.viewModel;
        EventBookingRequest eventBookingRequest = this.request;
        EventDetailsView eventDetailsView2 = eventDetailsView;
        // All three are null-checked only at delivery, so a null presenter or request passed to
        // the constructor fails here. The two flags are ignored.
        Intrinsics.checkNotNullParameter(eventDetailsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(eventBookingRequest, "$request");
        Intrinsics.checkNotNullParameter(eventDetailsView2, "view");
        eventDetailsViewModel.load(eventDetailsView2, eventBookingRequest);
    }
}
