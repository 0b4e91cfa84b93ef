/*
 * Presenter for the booking confirmation screen: on attach it sends a message to the view and may
 * queue a refresh, and it turns a booking success item into the overview row model.
 */
package app.book.success;

import app.analytics.AnalyticsManager;
import app.base.ApplyFiltersAction;
import app.base.BasePresenter;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BookingSuccessPresenter extends BasePresenter<BookingSuccessView> {

    @Override
    public void onViewAttached(BookingSuccessView view, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(view, "view");
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.BookingConfirmation;
        view.showMessage("BookingConfirmation");
        // The refresh is queued only when the first attach flag is true, and RefreshAction then
        // calls the view's refresh.
        if (z) {
            execute(new ApplyFiltersAction(this, RefreshAction.INSTANCE));
        }
    }

    public final OverviewItem toOverviewItem(BookingSuccessItem bookingSuccessItem) {
        Date date = bookingSuccessItem.startDate;
        // A missing start date yields a null date text, which makes the overview row hide its date
        // label.
        return new OverviewItem(bookingSuccessItem.bookingState, date == null ? null : OnboardingHousePreferencesViewController.DefaultImpls.formatEventDate(date, bookingSuccessItem.timeZone), bookingSuccessItem.eventName, bookingSuccessItem.imageUrl, bookingSuccessItem.venueName, bookingSuccessItem.venueColor, bookingSuccessItem.isCinema, bookingSuccessItem.isIntroEvent, bookingSuccessItem.isTicketless);
    }
}
