/*
 * Drives the induction booking screen against a stub backend. setUp signs a member in, waits for
 * venues, starts the activity and waits until the session list shows "Later". The first test picks
 * a session, books it, then picks another and moves the booking, checking the button after each
 * step and asking the backend through bookedAt. The second taps the contact row at the end of the
 * list and checks that the account now has an inducted date. Every view helper goes through list()
 * so the RecyclerView is laid out before its children are read.
 */
package app.events.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.result.Result;
import app.network.api.request.GetEvent;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.memberonboarding.induction.booking.InductionBookingActivity;
import com.weldalor.seven.network.core.models.Event;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** A new member (Nina) books an induction session at her house, moves it, or asks to be contacted. */
@RunWith(RobolectricTestRunner.class)
public class InductionBookingTest {
    /**
     * Returned by signIn and handed back to AppDriver.stop in tearDown.
     */
    private StubBackend server;
    private InductionBookingActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.signIn("nina@example.com", "nina-pass-6");
        AppDriver.waitForVenues();
        activity = (InductionBookingActivity) AppDriver.start(new Intent(AppDriver.component().context, InductionBookingActivity.class));
        // The sessions must be on screen before any test reads rows; texts() lays the list out
        // first so the row texts are visible to the search.
        AppDriver.waitFor("the sessions", () -> texts().contains("Later"));
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void sessionIsChosenBookedAndMoved() throws Exception {
        Button button = activity.findViewById(R.id.induction_schedule_button);
        // Before a pick the button reads "Choose a time" and is disabled.
        assertEquals("Choose a time", button.getText().toString());
        assertFalse(button.isEnabled());

        // Picking the first row shows its tick and turns the button into "Book my induction".
        sessions().get(0).performClick();
        assertEquals(View.VISIBLE, sessions().get(0).findViewById(R.id.intro_time_check).getVisibility());
        assertEquals("Book my induction", button.getText().toString());
        button.performClick();
        // The booking result arrives later, so the test waits for "Done" before it reads the note
        // or queries the backend.
        AppDriver.waitFor("the booking", () -> "Done".contentEquals(button.getText()));
        assertTrue(note().startsWith("House Induction"));
        // Event 504 is the first listed session, and bookedAt asks the backend whether the member
        // holds it.
        assertTrue(bookedAt("504"));

        sessions().get(1).performClick();
        // Once a booking exists, picking another row offers a move instead of a second booking.
        assertEquals("Move my induction", button.getText().toString());
        button.performClick();
        AppDriver.waitFor("the move", () -> "Done".contentEquals(button.getText()));
        assertTrue(bookedAt("505"));
        // A move must free the first session as well as book the second.
        assertFalse(bookedAt("504"));
    }

    @Test
    public void contactRequestCountsTheMemberInducted() {
        RecyclerView list = list();
        // The contact control sits in the last laid-out child, after the session rows.
        View contact = list.getChildAt(list.getChildCount() - 1).findViewById(R.id.followup_contact);
        contact.performClick();
        AppDriver.waitFor("the contact request", () -> note() != null && note().contains("will be in touch"));
        assertEquals("Done", ((Button) activity.findViewById(R.id.induction_schedule_button)).getText().toString());
        // Fetches the account with the given include flags and blocks for the answer; a non-Value
        // result fails the cast below and so fails the test.
        Result account = (Result) AppDriver.component().coreRequestGatewayProvider.get()
                .fetch(new app.network.api.request.GetAccountRequest(true, true, true, false, false, false, true)).blockingGet();
        assertNotNull(((com.weldalor.seven.network.core.models.Account) ((Result.Value) account).value).getMembership().getInductedAt());
    }

    private boolean bookedAt(String eventId) {
        Result result = (Result) AppDriver.component().coreRequestGatewayProvider.get().fetch(new GetEvent(eventId, true, false)).blockingGet();
        Event event = (Event) ((Result.Value) result).value;
        // A session counts as booked only if its booking map has an entry keyed by the event's own
        // document; a null map means not booked.
        return event.getBooking() != null && event.getBooking().get(event.getDocument()) != null;
    }

    private RecyclerView list() {
        RecyclerView list = activity.findViewById(R.id.induction_schedule_list);
        // Measuring with zero specs and laying out at 1080 by 6000 binds enough rows to cover the
        // whole list; without a layout getChildCount returns 0.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    /** The session rows, in order. */
    private java.util.List<View> sessions() {
        java.util.List<View> rows = new java.util.ArrayList<>();
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a time text, such as the contact row, are skipped, so index 0 is always
            // the first session.
            if (list.getChildAt(i).findViewById(R.id.intro_time_text) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private String note() {
        TextView note = activity.findViewById(R.id.induction_schedule_note);
        // Returns null while the note is hidden, which is why the contact test checks for null
        // before calling contains.
        return note.getVisibility() == View.VISIBLE ? note.getText().toString() : null;
    }

    private java.util.List<String> texts() {
        // Called only for its layout side effect, so that visibleTexts sees the bound rows.
        list();
        return AppDriver.visibleTexts(activity);
    }
}
