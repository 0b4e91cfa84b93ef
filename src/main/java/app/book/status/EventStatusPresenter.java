/*
 * Presents the booking confirmation screen for one event status item. Every attach calls
 * showMessage with the screen name. Only the first attach resolves the event's booking, keeping it
 * only if BookingState2 selects it, and derives the guest count. It then queues an
 * EventButtonUpdateAction through ApplyFiltersAction, which reads those fields.
 */
package app.book.status;

import com.weldalor.seven.network.core.models.EventBooking;

import app.analytics.AnalyticsManager;
import app.base.ApplyFiltersAction;
import app.base.BasePresenter;
import app.base.mvp.MvpView;
import app.event.model.BookingState2;

import moe.banana.jsonapi2.HasOne;

public final class EventStatusPresenter extends BasePresenter {
    /**
     * Set on first attach; null when the event has no booking or selectBooking rejects it.
     */
    public EventBooking booking;
    /**
     * Guests from the kept booking, or 0 when there is no booking or it reports no count.
     */
    public int guestCount;
    public final EventStatusItem eventStatusItem;

    public EventStatusPresenter(EventStatusItem eventStatusItem) {
        super();
        this.eventStatusItem = eventStatusItem;
    }

    @Override
    public void onViewAttached(MvpView mvpView, boolean first, boolean forceUpdate) {
        MvpView bookingSuccessView = (BookingSuccessView) mvpView;
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.BookingConfirmation;
        bookingSuccessView.showMessage("BookingConfirmation");
        if (first) {
            BookingState2.Companion companion = BookingState2.Companion.INSTANCE;
            HasOne<EventBooking> bookingHasOne = this.eventStatusItem.event.getBooking();
            EventBooking eventBooking = null;
            // Only keep the booking when it is selected as a valid one
            if (companion.selectBooking(bookingHasOne == null ? null : bookingHasOne.get(this.eventStatusItem.event.getDocument())) != null) {
                HasOne<EventBooking> bookingHasOne2 = this.eventStatusItem.event.getBooking();
                if (bookingHasOne2 != null) {
                    // The booking is fetched again from the event's document rather than reusing
                    // the value passed to selectBooking.
                    eventBooking = bookingHasOne2.get(this.eventStatusItem.event.getDocument());
                }
            }
            this.booking = eventBooking;
            int numberOfGuests = 0;
            if (eventBooking != null) {
                Integer guests = eventBooking.getNumberOfGuests();
                if (guests != null) {
                    numberOfGuests = guests;
                }
            }
            this.guestCount = numberOfGuests;
            // Both fields are assigned before this call, so the queued button update sees the
            // resolved booking and count.
            perform(new ApplyFiltersAction(this, new EventButtonUpdateAction(this)));
        }
    }
}
