/*
 * Opens EventDetailsActivity for stub events with Robolectric and drives its controls: the waiting
 * list, gym class booking, the header video, guest removal and the confirmation sheet. setUp signs
 * a member in before each test, and some tests switch member partway through with AppDriver.logIn.
 * Results arrive asynchronously, so every check goes through waitFor. waitFor idles the main
 * looper, lays out the details list and sleeps until its condition holds or 200 tries pass. open
 * builds the activity for an event id and waits for its book button; text reads a view inside the
 * details list.
 */
package com.weldalor.seven.book.eventdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import app.auth.requests.LoginWithPasswordAction;
import app.eventdetails.FullscreenPlayerDialog;

import com.google.android.exoplayer2.ui.PlayerView;
import app.core.result.Result;
import app.di.network.CoreApiProvider;
import app.di.network.CoreRepository;
import app.network.api.request.GetAccountRequest;

import com.weldalor.seven.App;
import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.bookingsuccess.BookingSuccessActivity;
import com.weldalor.seven.book.eventdetails.payment.PaymentConfirmationActivity;
import com.weldalor.seven.membership.ActiveMembershipInfoActivity;
import com.weldalor.seven.network.auth.model.LoginResponse;
import com.weldalor.seven.network.core.models.Account;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;

/** Event details against the stub, signed in as Ada: the full screening takes her on its waiting list and lets her leave it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class EventDetailsActivityTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        // Every test opens details with a session already in place.
        server = AppDriver.signIn("ada@example.com", "ada-pass-1");
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void fullScreeningsWaitingListIsJoinedAndLeft() {
        EventDetailsActivity activity = open("502");
        Button book = activity.findViewById(R.id.event_book_button);
        // The button text shows the event is full before anything is clicked.
        assertEquals("Join waiting list", book.getText().toString());

        book.performClick();
        // The book click shows the ticket-count dialog synchronously, so the latest dialog is that
        // one.
        AlertDialog tickets = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Just me", tickets.getListView().getAdapter().getItem(0).toString());
        // Choosing item 0, one ticket, sends the request; the status row appears only after the
        // stub answers.
        shadowOf(tickets).clickOnItem(0);
        waitFor(activity, () -> "On the waiting list".equals(text(activity, R.id.guest_wait_list_text)));

        // text returns null when the list holds no view with that id, which would fail this
        // comparison.
        assertEquals("Leave waiting list", text(activity, R.id.leave_guest_wait_list_button));

        // Leaving again, after confirming, cancels the place on the list.
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewById(R.id.leave_guest_wait_list_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Both conditions must hold together, the book button back and the waiting-list row gone,
        // so the wait cannot end on a half-updated screen.
        waitFor(activity, () -> activity.findViewById(R.id.event_book_button).getVisibility() == View.VISIBLE
                && ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewById(R.id.guest_wait_list_text).getVisibility() == View.GONE);
    }

    @Test
    public void onDemandEventsVideoPlaysInTheHeaderAndFullScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Built here rather than through open, whose wait needs the book button; this test waits
        // for the play icon instead.
        EventDetailsActivity activity = Robolectric.buildActivity(EventDetailsActivity.class,
                EventDetailsActivity.createIntent(context, "2001", null)).setup().get();
        waitFor(activity, () -> activity.findViewById(R.id.play_icon).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.play_icon).performClick();
        PlayerView playerView = activity.playerView;
        ViewGroup header = activity.findViewById(R.id.image_container);
        // Playing moves the same player view into the header container, and it must be bound to
        // the activity's player.
        assertSame(header, playerView.getParent());
        assertSame(activity.getPlayer(), playerView.getPlayer());
        // playWhenReady only shows that playback was requested, not that media has loaded.
        assertTrue(activity.getPlayer().getPlayWhenReady());
        assertEquals(View.GONE, activity.findViewById(R.id.play_icon).getVisibility());

        // Full screen: the video moves into the dialog, and back to the header when it closes.
        playerView.findViewById(R.id.exo_fullscreen_button).performClick();
        // The dialog fragment is committed asynchronously; idling the main looper runs the
        // transaction.
        shadowOf(Looper.getMainLooper()).idle();
        // Kept so its state can be checked after it has been dismissed.
        FullscreenPlayerDialog dialog = (FullscreenPlayerDialog) activity.getSupportFragmentManager().findFragmentByTag("video_view");
        assertNotSame(header, playerView.getParent());
        playerView.findViewById(R.id.exo_fullscreen_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After closing, the tag lookup fails and the same view is back in the header.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("video_view"));
        assertSame(header, playerView.getParent());
        // Either state is accepted, since the dismissed fragment may still be mid-removal.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    /**
     * Gym classes follow the member's gym membership: Ada (Active) pays for a paid class and books
     * a free one at once; Grace (none) is offered a gym membership for a class at an Active gym.
     */
    @Test
    public void gymClassesAreBookedAsTheGymMembershipAllows() {
        // The first member is expected to be sent to payment for this class. No wait is used, so
        // the start must happen inside the click.
        EventDetailsActivity spin = open("2002");
        spin.findViewById(R.id.event_book_button).performClick();
        Intent payment = shadowOf(spin).getNextStartedActivity();
        assertEquals(PaymentConfirmationActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("2002", payment.getStringExtra("event_id"));

        // Here the booking goes through the stub before the success screen starts, hence the wait.
        EventDetailsActivity yoga = open("503");
        yoga.findViewById(R.id.event_book_button).performClick();
        waitFor(yoga, () -> shadowOf(yoga).peekNextStartedActivity() != null);
        assertEquals(BookingSuccessActivity.class.getName(), shadowOf(yoga).getNextStartedActivity().getComponent().getClassName());

        // Switches member within the test; activities opened earlier are left as they were.
        AppDriver.logIn("grace@example.com", "grace-pass-2");
        EventDetailsActivity graceSpin = open("2002");
        graceSpin.findViewById(R.id.event_book_button).performClick();
        // For the second member the same click opens the membership info screen instead, carrying
        // the event id.
        Intent upsell = shadowOf(graceSpin).getNextStartedActivity();
        assertEquals(ActiveMembershipInfoActivity.class.getName(), upsell.getComponent().getClassName());
        assertEquals("2002", upsell.getStringExtra("event_id"));
    }

    /** Poetry Night as Ada: its description reads as text, her two guests are listed and the last one is removed. */
    @Test
    public void bookedGuestsAreListedAndTheLastIsRemoved() {
        EventDetailsActivity poetry = Robolectric.buildActivity(EventDetailsActivity.class,
                EventDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "3001", null)).setup().get();
        // Waits for the last guest, since the guest list arrives after the details have loaded.
        waitFor(poetry, () -> AppDriver.allTexts(poetry).contains("Guest 2"));
        assertTrue(AppDriver.allTexts(poetry).containsAll(List.of("Members read in the library.", "Guest 1")));

        RecyclerView guests = poetry.findViewById(R.id.guest_list_recyclerview);
        // Row 1 is the second guest; its delete button removes that guest through the stub.
        guests.getChildAt(1).findViewById(R.id.guest_delete_button).performClick();
        // The wait also requires the first guest to remain.
        waitFor(poetry, () -> AppDriver.allTexts(poetry).contains("Guest 1") && !AppDriver.allTexts(poetry).contains("Guest 2"));
    }

    /** Grace's booking of Vinyl Night waits for her confirmation: the sheet asks for it as the details open. */
    @Test
    public void unconfirmedBookingAsksForConfirmationOnOpening() {
        // Signs in as the second member before opening, because the unconfirmed booking is on that
        // account.
        AppDriver.logIn("grace@example.com", "grace-pass-2");
        EventDetailsActivity vinyl = Robolectric.buildActivity(EventDetailsActivity.class,
                EventDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "2004", null)).setup().get();
        // The sheet is found by its fragment tag; nothing is clicked.
        waitFor(vinyl, () -> vinyl.getSupportFragmentManager().findFragmentByTag("ConfirmBookingBottomSheet") != null);
    }

    /**
     * Returns only once the book button is visible, that is after the event has loaded and its
     * controls are shown.
     */
    private EventDetailsActivity open(String eventId) {
        Context context = RuntimeEnvironment.getApplication();
        EventDetailsActivity activity = Robolectric.buildActivity(EventDetailsActivity.class,
                EventDetailsActivity.createIntent(context, eventId, null)).setup().get();
        waitFor(activity, () -> activity.findViewById(R.id.event_book_button).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Searches only inside recycler_view, so a view with the same id elsewhere is ignored. A view
     * that is not a TextView fails the cast.
     */
    private static String text(EventDetailsActivity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        View view = list.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /**
     * Tries at most 200 times with a 25 ms sleep each, about five seconds of sleeping plus idle
     * time. Each pass runs posted main-thread work and lays the list out at 1080 by 4000, so its
     * rows are bound and findViewById can reach them. The real sleep gives other threads time to
     * post their results.
     */
    private static void waitFor(EventDetailsActivity activity, java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop, so a condition met on the last pass still passes and a
        // timeout fails on this line.
        assertTrue(done.getAsBoolean());
    }
}
