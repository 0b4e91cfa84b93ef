/*
 * A view update that, when applied, chooses between showing the ticket configuration and showing
 * booking as blocked for the presenter's current event. It holds the presenter, a BookingConfig
 * and an EventBooking, all fixed at construction. It reads presenter.event only when update runs,
 * so it sees whichever event was last stored there.
 */
package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.event.model.BookingState;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.EventBooking;

public final class BookingAction implements Presenter.ViewUpdate
{
    public final EventDetailsPresenter presenter;
    public final BookingConfigProvider.BookingConfig config;
    public final EventBooking booking;

    @Override
    public final void update(MvpView view, boolean forward, boolean initial)
    {
        EventDetailsView detailsView = (EventDetailsView) view;

        // The event is whatever EventResultMapper last stored in presenter.event, not a value
        // captured when this action was built.
        Event event = presenter.event;

        // Ticket config is shown only when the event is bookable and the state is not UNCONFIRMED;
        // otherwise booking is shown as blocked.
        if (presenter.configProvider.isBookable(config, event, booking) &&
            presenter.bookingState() != BookingState.UNCONFIRMED)
        {
            detailsView.showTicketConfig(config);
        }
        else
        {
            detailsView.showBookingBlocked();
        }
    }

    public BookingAction(EventDetailsPresenter presenter, BookingConfigProvider.BookingConfig config, EventBooking booking)
    {
        this.presenter = presenter;
        this.config = config;
        this.booking = booking;
    }
}
