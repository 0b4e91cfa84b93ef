/*
 * The event details screen as the presenter's view updates see it: each update casts its MvpView
 * to this interface and calls one of these methods. It adds event, booking, reminder and overview
 * display calls to the loading, host and presenter-view contracts it extends.
 */
package app.eventdetails;

import app.presenter.loading.SwipeLoadingView;
import app.base.error.PresenterHost;
import app.base.presenter.PresenterView;
import app.event.model.EventType;
import app.client.main.common.model.LoadingState;
import app.event.model.item.AdapterItem;
import app.book.success.BookingSuccessItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface EventDetailsView extends SwipeLoadingView, PresenterHost, PresenterView
{
    void showEventDetails(String imageUrl, String eventType, String venueName, int eventPrice, String eventPer, int eventSalePrice,
                          int eventPaymentMethod, String eventStockCount);

    void showImage(String imageUrl);
    void showVenue(String venue);
    void showTitle(String title);
    /**
     * EventTypeAction passes MEMBER_EVENT here when no enum constant matches the event's type
     * string.
     */
    void showEventType(EventType eventType);
    void showTimeRange(String localizedDay, String localizedTime, long day, long time);
    void showAddress(String address);

    void setTicketsLeft(int ticketsLeft);

    void showOverviewItems(List<? extends AdapterItem> items);
    void showSection(BookingSuccessItem item);
    /**
     * BookingAction calls exactly one of this and showBookingBlocked on each update.
     */
    void showTicketConfig(BookingConfigProvider.BookingConfig config);
    void showBookingBlocked();

    /**
     * Receives DELETE_REMINDER or SET_REMINDER from the reminder view updates and from
     * SubscriptionConsumer.
     */
    void setReminderStatus(LoadingState status);

    void showConfirmation(Function0<Unit> onConfirm);

    /** A gym class needs a gym membership: the member is offered one. */
    void logEventPayActive(String eventId, String eventName, String eventType);

    void clearContent();
    void showEmptyState();
}
