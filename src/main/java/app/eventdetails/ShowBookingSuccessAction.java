/*
 * View update that carries a booking success item and, when delivered, asks the event details view
 * to show it as a section.
 */
package app.eventdetails;

import app.base.mvp.Presenter;
import app.book.success.BookingSuccessItem;

import kotlin.jvm.internal.Intrinsics;

public final class ShowBookingSuccessAction implements Presenter.ViewUpdate<EventDetailsView> {
    public final BookingSuccessItem bookingSuccessItem;

    public ShowBookingSuccessAction(BookingSuccessItem bookingSuccessItem) {
        this.bookingSuccessItem = bookingSuccessItem;
    }

    @Override // app.base.mvp.Presenter.ViewUpdate
    public void update(EventDetailsView eventDetailsView, boolean z, boolean z2) {
        BookingSuccessItem bookingSuccessItem = this.bookingSuccessItem;
        EventDetailsView eventDetailsView2 = eventDetailsView;
        // The item is null-checked at delivery, not at construction, so a null item fails only
        // when the update reaches a view.
        Intrinsics.checkNotNullParameter(bookingSuccessItem, "$bookingSuccessItem");
        Intrinsics.checkNotNullParameter(eventDetailsView2, "view");
        eventDetailsView2.showSection(bookingSuccessItem);
    }
}
