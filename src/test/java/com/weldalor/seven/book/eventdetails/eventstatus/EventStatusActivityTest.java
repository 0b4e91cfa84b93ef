/*
 * Loads event 502 through the app's core request gateway, then builds the EventStatusItem extra
 * from it and its venue. It starts EventStatusActivity with that extra and a link URI. It checks
 * the texts shown for a full event with no booking, that the done button opens the details in
 * booking flow, and that back leads to the main screen's book tab.
 */
package com.weldalor.seven.book.eventdetails.eventstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.book.status.EventStatusItem;
import app.core.result.Result;
import app.event.model.BookingPhase;
import app.network.api.request.GetEvent;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Venue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.StubBackend;

/** The event status screen a link opens for a full event: join its waiting list, or go back to the events. */
@RunWith(RobolectricTestRunner.class)
public class EventStatusActivityTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void fullEventsStatusOffersItsWaitingList() throws Exception {
        // Fetched synchronously with blockingGet. If the stub answers with anything other than
        // Result.Value, the cast below throws ClassCastException.
        Result loaded = (Result) AppDriver.component().coreRequestGatewayProvider.get()
                .fetch(new GetEvent("502", true, true)).blockingGet();
        Event event = (Event) ((Result.Value) loaded).value;
        // The venue is resolved from the event's document through the event's venue reference.
        Venue venue = event.getVenue().get(event.getDocument());
        // As the event link's handler (EventLoadedHandler) opens it.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("apps://members.club.example/eventstatus/502"))
                .setClass(AppDriver.component().context, EventStatusActivity.class)
                .putExtra("event_status_item", new EventStatusItem(event, BookingPhase.WAITING_LIST, venue.getTimeZone(),
                        venue.getName(), venue.getVenueColors().getHouse()));
        EventStatusActivity activity = (EventStatusActivity) AppDriver.start(link);

        RecyclerView list = activity.findViewById(R.id.event_status_recyclerview);
        // Laid out by hand so the rows exist before visibleTexts reads them.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        assertTrue(AppDriver.visibleTexts(activity).contains("Film: Metropolis"));
        // Ada has no booking: the header tells of the full event.
        assertTrue(AppDriver.visibleTexts(activity).contains("Fully booked"));
        assertTrue(AppDriver.visibleTexts(activity).contains(activity.getString(R.string.event_booked_waitlist_supporting)));

        Button button = activity.findViewById(R.id.event_status_done_button);
        assertEquals("Join waiting list", button.getText().toString());
        button.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("502", details.getStringExtra(EventDetailsActivity.EVENT_ID));
        // The booking flag must be set; the details screen it opens is expected to ask for tickets
        // because of it.
        assertTrue(details.getBooleanExtra(EventDetailsActivity.BOOKING_FLOW, false));
        // The details, opened in booking flow, ask how many once the event has loaded.
        AppDriver.start(details);
        // The tickets dialog appearing shows that the details loaded the event and started booking
        // without any click.
        AppDriver.waitFor("the tickets dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // Back is pressed on the status screen, not on the details started above.
        activity.onBackPressed();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The tab travels as an int extra named selectedTab. A missing extra yields the default 0
        // and fails the check.
        assertEquals(R.id.menu_book, back.getIntExtra("selectedTab", 0));
    }
}
