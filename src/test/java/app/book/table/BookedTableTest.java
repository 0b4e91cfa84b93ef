/*
 * Drives the details screen of Ada's table reservation 3501 against the stub backend. One test
 * cancels the reservation through the confirm dialog. The other opens the modify flow, picks a
 * date five days ahead at 12:30 and completes the booking again. Both tests check the result on
 * the server through reservation, which calls the bookings API from the app component directly
 * instead of reading any screen. setUp starts Ada's backend for each test and tearDown stops it.
 */
package app.book.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.book.table.TableSearchFormView;
import com.weldalor.seven.book.table.booked.BookedTableDetailsActivity;
import com.weldalor.seven.network.core.models.TableReservation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Calendar;
import java.util.List;

import app.home.HomeTabsTest;
import stubs.backend.StubBackend;

/** A booked table's details; it is cancelled, or changed to another time. */
@RunWith(RobolectricTestRunner.class)
public class BookedTableTest {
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
    public void aBookedTableIsShownAndCancelled() throws Exception {
        Activity details = AppDriver.start(BookedTableDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "3501"));
        // The restaurant name appearing shows the booking has loaded, which has to happen before
        // the note and guest count are checked.
        AppDriver.waitFor("the booking", () -> AppDriver.visibleTexts(details).contains("The Kitchen"));
        assertTrue(AppDriver.visibleTexts(details).contains("Window table, please"));
        assertTrue(AppDriver.visibleTexts(details).contains("2 guests"));

        details.findViewById(R.id.btnCancel).performClick();
        // The positive button of the latest alert dialog confirms the cancellation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The details screen finishes once the server has accepted the cancel.
        AppDriver.waitFor("the screen to close", details::isFinishing);
        // The state is read back from the server, not from the screen.
        assertEquals("CANCELLED", reservation("3501").getState());
    }

    /** 3501 starts three days and an hour from the server's start, so the hours to go count whole days too. */
    @Test
    public void aBookedTableIsChangedToAnotherTime() throws Exception {
        Activity details = AppDriver.start(BookedTableDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), "3501"));
        AppDriver.waitFor("the booking", () -> AppDriver.visibleTexts(details).contains("The Kitchen"));
        details.findViewById(R.id.btnModify).performClick();

        // The modify button starts the update screen, which reuses the table search form.
        Activity update = AppDriver.next(details);
        Calendar later = Calendar.getInstance();
        // This is five days ahead in the device's zone. Calendar.MONTH is zero-based, which is
        // what onDateSet takes.
        later.add(Calendar.DAY_OF_MONTH, 5);
        ((TableSearchFormView) update.findViewById(R.id.searchForm)).onDateSet(new DatePicker(update),
                later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH));
        View decor = update.getWindow().getDecorView();
        // Waits for a 12:30 slot and then clicks the text's parent view, which is the slot row.
        AppDriver.waitFor("the free times", () -> HomeTabsTest.find(decor, "12:30") != null);
        ((View) HomeTabsTest.find(decor, "12:30").getParent()).performClick();
        update.findViewById(R.id.btnBook).performClick();

        Activity complete = AppDriver.next(update);
        // The completion screen shows the phone number kept from the reservation, so the test
        // enters none.
        AppDriver.waitFor("the kept phone", () -> AppDriver.visibleTexts(complete).contains("+447946000100"));
        ((CheckBox) complete.findViewById(R.id.termsCheck)).setChecked(true);
        complete.findViewById(R.id.btnBook).performClick();

        Activity confirmed = AppDriver.next(complete);
        assertTrue(AppDriver.visibleTexts(confirmed).contains("Your table is booked"));
        // The date picked above is read in London and set to 12:30 there. For a summer date, that
        // is 11:30 UTC.
        ZonedDateTime expected = later.toInstant().atZone(ZoneId.of("Europe/London")).toLocalDate()
                .atTime(12, 30).atZone(ZoneId.of("Europe/London"));
        // Comparing instants makes the check independent of the zone or offset the server's date
        // carries.
        assertEquals(expected.toInstant(), reservation("3501").getStartsAt().toInstant());
    }

    /** The member's reservation of this id, as the server now has it. */
    static TableReservation reservation(String id) throws Exception {
        // All filters are null, so the server returns every booking of the member.
        List<TableReservation> all = AppDriver.component().sohoApiServiceProvider.get().getApi()
                .getTableBookings(null, null, null).execute().body();
        // Fails the test with an AssertionError when no booking has this id.
        return all.stream().filter(r -> id.equals(r.getId())).findFirst().orElseThrow(AssertionError::new);
    }
}
