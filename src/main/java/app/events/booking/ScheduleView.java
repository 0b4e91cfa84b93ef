/*
 * Display contract for the schedule screen. It combines the MvpView, loading-screen,
 * presenter-view and presenter-host roles with calls to show messages, section visibility, event
 * details, an empty state, an appointment, venue data and list rows. showItems takes the same
 * SectionItem rows that IntroductionAdapter renders. How each call is drawn is left to the
 * implementing view.
 */
package app.events.booking;

import app.presenter.loading.LoadingScreenView;
import app.base.mvp.MvpView;
import app.base.error.PresenterHost;
import app.base.presenter.PresenterView;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Venue;

import java.util.Date;
import java.util.List;

public interface ScheduleView extends MvpView, LoadingScreenView, PresenterView, PresenterHost {
    void showMessage(String message);

    void setSectionVisible(int sectionType, boolean visible);

    void showEventDetails(String bookingId, Date date, String formattedDay, String formattedTime, String eventHouse, String venue);

    void showEmptyState();

    void showAppointment(Event event, Venue originalHouse, String status);

    void showMessage2(String eventId);

    void showItems(List<? extends SectionItem> items);

    void showVenue(Venue venue);

    void showVenueDetails(String eventName, String image, String image2, String eventName2);
}
