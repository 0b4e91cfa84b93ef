/*
 * Checks the server's booking rules through the messages the app shows, with each test walking the
 * screens only as far as the failing step. slots opens the time slots screen directly, with a
 * BookingDetails for tomorrow in London, and skips the search. hold clicks a time and confirms it.
 * book enters the phone number, ticks the terms and books. errorShown waits for an alert dialog
 * and returns its message. hold and book reset the ShadowAlertDialog first, so errorShown can only
 * see a dialog raised after them. The guests test works the picker dialog on the search screen.
 */
package app.book.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.book.table.BookATableActivity;
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;
import com.weldalor.seven.book.table.update.UpdateTableBookingActivity;
import com.weldalor.seven.common.views.FormRowView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.book.table.restaurant.BookingDetails;
import app.home.HomeTabsTest;
import stubs.backend.StubBackend;

/**
 * The rules table booking rests on, with the server's messages as the app words them: a time
 * held by another member, a second table at the same time, the phone, a hold that lapsed, the
 * hours before a booking after which it can no longer be cancelled; and one to six guests.
 */
@RunWith(RobolectricTestRunner.class)
public class TableBookingRulesTest {
    /**
     * This is the zone in which the free times and tomorrow's date are built.
     */
    private static final ZoneId LONDON = ZoneId.of("Europe/London");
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
    public void aTimeHeldByAnotherMemberCannotBeHeld() throws Exception {
        // Grace signs in first so that her hold exists on the server before Ada tries the same
        // time.
        AppDriver.logIn("grace@example.com", "grace-pass-2");
        Activity grace = slots("3510", "The Terrace", "18:00");
        hold(grace, "18:00");
        // A started next activity shows that Grace's hold was accepted.
        AppDriver.waitFor("Grace's hold", () -> shadowOf(grace).peekNextStartedActivity() != null);

        AppDriver.logIn("ada@example.com", "ada-pass-1");
        // Ada asks for the same restaurant and time, which Grace's hold now covers.
        hold(slots("3510", "The Terrace", "18:00"), "18:00");
        assertEquals("This time is no longer available. Please choose another time.", errorShown());
    }

    @Test
    public void aSecondTableAtTheSameTimeConflicts() throws Exception {
        // Ada books 19:00 in full before she tries to hold 19:00 at the same restaurant again.
        Activity slots = slots("301", "The Kitchen", "19:00");
        hold(slots, "19:00");
        Activity complete = AppDriver.next(slots);
        book(complete, "7946 000123");
        AppDriver.next(complete);
        hold(slots("301", "The Kitchen", "19:00"), "19:00");
        assertEquals("You already have a booking at this time.", errorShown());
    }

    @Test
    public void bookingNeedsAValidPhoneAndAHoldStillInForce() throws Exception {
        Activity slots = slots("301", "The Kitchen", "13:00");
        hold(slots, "13:00");
        Activity complete = AppDriver.next(slots);
        // The server refuses "12" as a phone number.
        book(complete, "12");
        assertEquals("Please check your phone number and try again.", errorShown());

        // With a lock of zero seconds, each new hold has already lapsed by the time book sends the
        // booking.
        server.setTableLockSeconds(0);
        Activity again = slots("301", "The Kitchen", "13:00");
        hold(again, "13:00");
        book(AppDriver.next(again), "7946 000123");
        assertEquals("This time is no longer available. Please choose another time.", errorShown());
    }

    @Test
    public void aTableSoonCanStillBeChangedButNoLongerCancelled() throws Exception {
        // Reservation 3502 is close enough that cancelling is refused, while modifying still opens
        // the update screen.
        Activity details = AppDriver.start(BookedTableDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "3502"));
        AppDriver.waitFor("the booking", () -> AppDriver.visibleTexts(details).contains("The Terrace"));
        details.findViewById(R.id.btnCancel).performClick();
        // The confirm dialog is kept and the shadow reset before the click, so that errorShown
        // waits for the error dialog instead of returning this one.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        ShadowAlertDialog.reset();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("This reservation can no longer be cancelled in the app.", errorShown());

        details.findViewById(R.id.btnModify).performClick();
        // Class names are compared, so the assertion checks only which screen opened.
        assertEquals(UpdateTableBookingActivity.class.getName(), AppDriver.next(details).getClass().getName());
    }

    @Test
    public void theGuestsPickerKeepsOneToSixGuests() throws Exception {
        FragmentActivity search = (FragmentActivity) AppDriver.start(BookATableActivity.createIntent(RuntimeEnvironment.getApplication()));
        search.findViewById(R.id.seats).performClick();
        // Idling lets the dialog fragment attach before its view is looked up.
        AppDriver.idle();
        // The form fragment sits in android.R.id.content, and the picker is its child fragment
        // tagged "GuestsPeekerDialog".
        Fragment form = search.getSupportFragmentManager().findFragmentById(android.R.id.content);
        View picker = form.getChildFragmentManager().findFragmentByTag("GuestsPeekerDialog").getView();
        // Eight presses go past the top of the range, so the value has to stop at 6.
        for (int i = 0; i < 8; i++) {
            picker.findViewById(R.id.btnPlus).performClick();
        }
        assertEquals("6", ((TextView) picker.findViewById(R.id.txtGuestsValue)).getText().toString());
        // Eight presses go past the bottom, so the value has to stop at 1.
        for (int i = 0; i < 8; i++) {
            picker.findViewById(R.id.btnMinus).performClick();
        }
        assertEquals("1", ((TextView) picker.findViewById(R.id.txtGuestsValue)).getText().toString());
        // One press up from 1 gives 2, which the search row should then show as "2 seats".
        picker.findViewById(R.id.btnPlus).performClick();
        picker.findViewById(R.id.btnConfirm).performClick();
        AppDriver.idle();
        assertEquals("2 seats", ((FormRowView) search.findViewById(R.id.seats)).getValue());
    }

    /** The time slots screen of the restaurant tomorrow, with these free times, as the search opens it. */
    private static Activity slots(String restaurantId, String restaurant, String... times) throws Exception {
        // Tomorrow is taken in London, so the date does not depend on the device's zone.
        LocalDate tomorrow = LocalDate.now(LONDON).plusDays(1);
        List<String> free = new ArrayList<>();
        for (String time : times) {
            // Each time becomes an ISO offset date-time. For example, 18:00 on a summer day gives
            // "T18:00:00+01:00".
            free.add(tomorrow.atTime(LocalTime.parse(time)).atZone(LONDON).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        }
        // The free list built above is passed along with values that are fixed for every call.
        BookingDetails details = new BookingDetails("101", restaurantId, restaurant, "", "Europe/London", new Date(), null, 2, free,
                Collections.emptyList(), System.currentTimeMillis());
        // The screen reads its input from the "details" extra.
        return AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), TableTimeSlotsActivity.class).putExtra("details", details));
    }

    private static void hold(Activity slots, String time) {
        ShadowAlertDialog.reset();
        // The time text sits inside a clickable row, so the test clicks its parent and then
        // confirms the hold.
        View decor = slots.getWindow().getDecorView();
        ((View) HomeTabsTest.find(decor, time).getParent()).performClick();
        slots.findViewById(R.id.btnConfirm).performClick();
    }

    private static void book(Activity complete, String phone) {
        ShadowAlertDialog.reset();
        // The test waits until the country code spinner has a selection, so that the entered phone
        // number goes with a code.
        AppDriver.waitFor("the phone codes", () -> complete.<android.widget.Spinner>findViewById(R.id.countryCode).getSelectedItem() != null);
        ((EditText) complete.findViewById(R.id.inputPhone)).setText(phone);
        ((CheckBox) complete.findViewById(R.id.termsCheck)).setChecked(true);
        complete.findViewById(R.id.btnBook).performClick();
    }

    /** The message of the dialog the screen shows once the server answered. */
    private static String errorShown() {
        // The test waits for any alert dialog, which is why callers reset the shadow before the
        // step that raises the error.
        AppDriver.waitFor("the error", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        CharSequence message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
        // A dialog without a message fails here instead of with a NullPointerException.
        assertNotNull(message);
        return message.toString();
    }
}
