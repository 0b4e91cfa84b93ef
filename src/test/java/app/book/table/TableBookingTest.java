/*
 * Runs one booking from search to confirmation, moving between screens with AppDriver.next. The
 * search screen is prefilled with the member's house and gets tomorrow's date through the form's
 * date callback. The restaurant is chosen on the same screen, then the time slots screen holds
 * 19:00, and the completion screen takes a GB phone number and the terms. The confirmation screen
 * must show the restaurant and a confirmation number, and the completion screen must finish with
 * result -1.
 */
package app.book.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.book.table.BookATableActivity;
import com.weldalor.seven.book.table.TableSearchFormView;
import com.weldalor.seven.common.views.FormRowView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import app.home.HomeTabsTest;
import stubs.backend.StubBackend;

/** A table is searched at the member's house, a time held on the server, and booked. */
@RunWith(RobolectricTestRunner.class)
public class TableBookingTest {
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
    public void aTableIsSearchedHeldAndBooked() throws Exception {
        Activity search = AppDriver.start(BookATableActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The house name must be filled before the date is set and the availability check runs.
        AppDriver.waitFor("the member's house", () -> "Seven Shoreditch".equals(((FormRowView) search.findViewById(R.id.venue)).getValue()));
        Calendar tomorrow = Calendar.getInstance();
        // This is tomorrow in the device's zone. Calendar.MONTH is zero-based, which is what
        // onDateSet takes.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((TableSearchFormView) search.findViewById(R.id.searchForm)).onDateSet(new DatePicker(search),
                tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        // The availability control wraps the actual button, so the click goes to its inner
        // R.id.button.
        search.findViewById(R.id.btnCheckAvailability).findViewById(R.id.button).performClick();

        // The house has two restaurants: which one.
        View decor = search.getWindow().getDecorView();
        // Waits for the restaurant list, which appears only after the availability check has
        // answered.
        AppDriver.waitFor("the house's restaurants", () -> HomeTabsTest.find(decor, "The Kitchen") != null);
        // The question shows that a choice is asked for. The clickable row is the grandparent of
        // the restaurant name's text.
        assertNotNull(HomeTabsTest.find(decor, "Which restaurant at Seven Shoreditch?"));
        ((View) HomeTabsTest.find(decor, "The Kitchen").getParent().getParent()).performClick();

        Activity slots = AppDriver.next(search);
        AppDriver.waitFor(() -> HomeTabsTest.find(slots.getWindow().getDecorView(), "19:00") != null);
        ((View) HomeTabsTest.find(slots.getWindow().getDecorView(), "19:00").getParent()).performClick();
        // Confirming sends the hold for the chosen time and opens the completion screen.
        slots.findViewById(R.id.btnConfirm).performClick();

        Activity complete = AppDriver.next(slots);
        Spinner codes = complete.findViewById(R.id.countryCode);
        // Waits until the spinner has loaded its codes and selected GB.
        AppDriver.waitFor("the phone codes", () -> codes.getSelectedItem() != null
                && "GB".equals(((com.weldalor.seven.book.table.PhoneCode) codes.getSelectedItem()).getCode()));
        ((EditText) complete.findViewById(R.id.inputPhone)).setText("7946 000123");
        ((CheckBox) complete.findViewById(R.id.termsCheck)).setChecked(true);
        complete.findViewById(R.id.btnBook).performClick();

        Activity confirmed = AppDriver.next(complete);
        assertTrue(AppDriver.visibleTexts(confirmed).contains("Your table is booked"));
        assertTrue(AppDriver.visibleTexts(confirmed).contains("The Kitchen"));
        assertTrue(AppDriver.visibleTexts(confirmed).toString(), AppDriver.visibleTexts(confirmed).stream().anyMatch(t -> t.startsWith("Confirmation number: ")));
        // -1 is Activity.RESULT_OK, the result the completion screen sets when the booking
        // succeeds.
        assertEquals(-1, org.robolectric.Shadows.shadowOf(complete).getResultCode());
    }
}
