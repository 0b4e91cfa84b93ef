/*
 * Works out the booking-success event button's color, label and checked flag from an
 * EventStatusPresenter's state and pushes them to the attached BookingSuccessView. It reads the
 * presenter's event status item, booking and guest count. For that reason it must run after the
 * presenter has filled those fields on first attach, which the presenter does before queuing it.
 */
package app.book.status;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Event;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;
import app.event.model.BookingPhase;
import app.ui.util2.UiHelpers;

public final class EventButtonUpdateAction implements Presenter.ViewUpdate {
    public final EventStatusPresenter presenter;

    public EventButtonUpdateAction(EventStatusPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // app.base.mvp.Presenter.ViewUpdate
    public final void update(MvpView mvpView, boolean first, boolean forceUpdate) {
        EventStatusPresenter eventStatusPresenter = this.presenter;
        BookingSuccessView bookingSuccessView = (BookingSuccessView) mvpView;
        Event event = eventStatusPresenter.eventStatusItem.event;
        int buttonColor = R.color.solitude;
        // Ticketed bookings without guests use a white button
        if (!event.isTicketless()) {
            // guestCount stays 0 when there is no booking, so the booking null check is what tells
            // a guestless booking apart from no booking at all.
            if (!(eventStatusPresenter.guestCount > 0) && eventStatusPresenter.booking != null) {
                buttonColor = R.color.white;
            }
        }
        EventStatusItem eventStatusItem = eventStatusPresenter.eventStatusItem;
        BookingPhase bookingPhase = eventStatusItem.eventStatus;
        String buttonText;
        // Order matters: WAITING_LIST with a booking takes the done label before the plain
        // WAITING_LIST branch, so only a waitlisted event with no booking gets the waitlist label.
        if (bookingPhase == BookingPhase.OPEN_FOR_BOOKING || (bookingPhase == BookingPhase.WAITING_LIST && eventStatusPresenter.booking != null)) {
            buttonText = UiHelpers.getStringResource((BookingSuccessView) eventStatusPresenter.getView(), R.string.explore_events_event_done_cta, "view.context.getString(R.string.explore_events_event_done_cta)");
        } else if (bookingPhase == BookingPhase.WAITING_LIST) {
            buttonText = UiHelpers.getStringResource((BookingSuccessView) eventStatusPresenter.getView(), R.string.event_booked_waitlist_cta, "view.context.getString(R.string.event_booked_waitlist_cta)");
        } else if (bookingPhase == BookingPhase.FULLY_BOOKED) {
            buttonText = UiHelpers.getStringResource((BookingSuccessView) eventStatusPresenter.getView(), R.string.event_unavailable_explore_cta, "view.context.getString(R.string.event_unavailable_explore_cta)");
        } else if (eventStatusItem.event.isTicketless()) {
            buttonText = UiHelpers.getStringResource((BookingSuccessView) eventStatusPresenter.getView(), R.string.explore_events_confirm_modal_ticketless_cta, "view.context.getString(R.string.explore_events_confirm_modal_ticketless_cta)");
        } else {
            throw new IllegalArgumentException(UiHelpers.newBuilderString("Unexpected event status type $").append(eventStatusPresenter.eventStatusItem.eventStatus).append(" for event button text").toString());
        }
        // The checked flag is true in exactly the case that shows the waitlist label: a
        // WAITING_LIST event with no booking.
        bookingSuccessView.setEventButton(event, buttonColor, buttonText, eventStatusPresenter.eventStatusItem.eventStatus == BookingPhase.WAITING_LIST && eventStatusPresenter.booking == null);
    }
}
