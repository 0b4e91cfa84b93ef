/*
 * Checks the member's bookings screen against the stub backend. MyBookingsActivity is started
 * directly, or reached from the More tab. Entries are tapped by their text, and each test checks
 * which activity or intent follows. Results that Robolectric does not pass on by itself are handed
 * back with receiveResult, step by step from the thank-you screen to the bookings screen to the
 * main screen. Month headers are found by formatting a date the way the list labels them.
 */
package com.weldalor.seven.more.bookings;

import static com.weldalor.seven.AppDriver.click;
import static com.weldalor.seven.AppDriver.allTexts;
import static com.weldalor.seven.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldalor.seven.App;
import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.more.bookings.detail.EventBookingDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.result.Result;
import app.network.api.request.DeleteBookingRequest;
import stubs.backend.StubBackend;

/**
 * Ada's bookings as the More tab opens them: her upcoming booking opens its details (a cancelled
 * one is not listed), her table the booked table, her past booking the thank-you screen, whose way
 * to the events leads back to the More tab's events tab; a month folds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MyBookingsTest {
    /**
     * Holds the backend from AppDriver.ada for the current test, kept so that tearDown can stop
     * it.
     */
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
    public void upcomingBookingOpensItsDetails() throws Exception {
        Activity bookings = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MyBookingsActivity.class));
        // Waiting for one title ensures the list has loaded before its sections and other entries
        // are checked.
        waitFor("the bookings", () -> allTexts(bookings).contains("Poetry Night"));
        assertTrue(allTexts(bookings).containsAll(java.util.List.of("Upcoming", "Past", "Wine Tasting")));

        click(bookings, "Poetry Night");
        Activity details = AppDriver.next(bookings);
        assertEquals(EventBookingDetailsActivity.class, details.getClass());
        waitFor("the booking's details", () -> allTexts(details).contains("Confirmed"));
        // The full text list is passed as the failure message, so a mismatch shows what the screen
        // did contain.
        assertTrue(allTexts(details).toString(), allTexts(details).containsAll(java.util.List.of("Seven Shoreditch", "3", "£36.00")));
    }

    @Test
    public void tableBookingOpensTheBookedTable() throws Exception {
        Activity bookings = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MyBookingsActivity.class));
        waitFor("the bookings", () -> allTexts(bookings).contains("The Kitchen"));
        click(bookings, "The Kitchen");
        // peekNextStartedActivity leaves the intent queued. Only the intent's target and booking
        // id are checked, and the table screen itself is never started.
        Intent table = shadowOf(bookings).peekNextStartedActivity();
        assertEquals(BookedTableDetailsActivity.class.getName(), table.getComponent().getClassName());
        assertEquals("3501", table.getStringExtra(BookedTableDetailsActivity.EXTRA_BOOKING_ID));
    }

    @Test
    public void cancelledBookingLeavesUpcoming() throws Exception {
        // Ada cancels Poetry Night, as its event page asks the server
        Result cancelled = AppDriver.component().coreRequestGatewayProvider.get().fetchNow(new DeleteBookingRequest("3011"));
        assertFalse(cancelled instanceof Result.Error);
        Activity bookings = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MyBookingsActivity.class));
        // The wait is on another booking, because the absence of the cancelled one cannot be
        // awaited.
        waitFor("the bookings", () -> allTexts(bookings).contains("The Kitchen"));
        assertFalse(allTexts(bookings).contains("Poetry Night"));
    }

    @Test
    public void pastBookingThanksAndLeadsToTheEvents() throws Exception {
        // createIntent with menu_account opens the main screen on its More tab.
        MainActivity main = (MainActivity) AppDriver.start(MainActivity.Companion.createIntent(AppDriver.component().context, R.id.menu_account));
        waitFor("the More tab", () -> allTexts(main).contains("My bookings"));
        click(main, "My bookings");
        // Each intent is peeked before AppDriver.next, so it is still at hand when its result is
        // handed back.
        Intent toBookings = shadowOf(main).peekNextStartedActivity();
        Activity bookings = AppDriver.next(main);
        waitFor("the bookings", () -> allTexts(bookings).contains("Wine Tasting"));

        click(bookings, "Wine Tasting");
        Intent toPast = shadowOf(bookings).peekNextStartedActivity();
        Activity past = AppDriver.next(bookings);
        assertTrue(allTexts(past).contains("Thanks for coming, Ada"));
        click(past, "Explore events");
        assertTrue(past.isFinishing());
        // The result is not delivered automatically. The test passes the thank-you screen's result
        // intent to the bookings screen, keyed by the intent that started the thank-you screen.
        shadowOf(bookings).receiveResult(toPast, Activity.RESULT_OK, shadowOf(past).getResultIntent());
        assertTrue(bookings.isFinishing());
        // The bookings screen finishes with a result intent that carries the "goToExplore!" extra.
        assertTrue(shadowOf(bookings).getResultIntent().hasExtra("goToExplore!"));
        // the More tab, which opened My bookings, shows the events tab
        shadowOf(main).receiveResult(toBookings, Activity.RESULT_OK, shadowOf(bookings).getResultIntent());
        AppDriver.idle();
        assertEquals(R.id.menu_book, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).getSelectedItemId());
    }

    @Test
    public void monthFoldsAndUnfolds() throws Exception {
        Activity bookings = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MyBookingsActivity.class));
        waitFor("the bookings", () -> allTexts(bookings).contains("Wine Tasting"));
        // The month header is the current time minus 10 days, that is 10 × 24 × 3600 × 1000 =
        // 864,000,000 ms, formatted as "MMMM yyyy" in the default locale. This must be the month
        // that holds the past booking.
        String month = new java.text.SimpleDateFormat("MMMM yyyy", java.util.Locale.getDefault())
                .format(new java.util.Date(System.currentTimeMillis() - 10L * 24 * 3600 * 1000));

        // The first tap on the header folds the month and hides its bookings; the second tap shows
        // them again.
        click(bookings, month);
        assertFalse(allTexts(bookings).contains("Wine Tasting"));
        click(bookings, month);
        assertTrue(allTexts(bookings).contains("Wine Tasting"));
    }
}
