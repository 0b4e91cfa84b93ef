/*
 * Drives the guest-list screens against the stub backend. Activities are started and followed
 * through AppDriver, and on-screen text is read with allTexts and awaited with waitFor. Helpers
 * work the new-list form's house and date pickers, find per-row buttons in the guest RecyclerView
 * and dig the field out of the rename dialog. Several tests change the backend's lists, and each
 * one runs between AppDriver.ada in setUp and AppDriver.stop in tearDown. Tests that open a list
 * by id depend on the stub serving list 3031 with its known guests.
 */
package com.weldalor.seven.guests;

import static com.weldalor.seven.AppDriver.allTexts;
import static com.weldalor.seven.AppDriver.click;
import static com.weldalor.seven.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.weldalor.seven.App;
import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.guests.list.GuestListIndexActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.StubBackend;

/**
 * Ada's guest invitations as the More tab opens them: her list and its guests, guests added,
 * renamed and taken off, a new list made for an open house and a day, and a list deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class GuestListsTest {
    /**
     * Holds the backend from AppDriver.ada for the current test, kept only so that tearDown can
     * stop it.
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
    public void listOpensWithItsGuests() throws Exception {
        Activity index = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GuestListIndexActivity.class));
        // The list names arrive after the activity starts, so the test waits for one before
        // clicking it.
        waitFor("the lists", () -> allTexts(index).contains("Friday drinks"));
        click(index, "Friday drinks");
        // AppDriver.next returns the activity that the click on the index started.
        Activity details = AppDriver.next(index);
        waitFor("the guests", () -> allTexts(details).contains("Grace Hopper"));
        // The details screen must show the list name, its house, and each guest with a status.
        assertTrue(allTexts(details).containsAll(List.of("Friday drinks", "Seven Shoreditch", "Accepted", "Alan Turing", "Pending")));
    }

    @Test
    public void guestsAreAddedRenamedAndTakenOff() throws Exception {
        Activity details = openFridayDrinks();
        ((EditText) details.findViewById(R.id.guest_name_input)).setText("Mary Somerville");
        details.findViewById(R.id.add_button).performClick();
        waitFor("the new guest", () -> allTexts(details).contains("Mary Somerville"));

        // Row 1 is the second row that has a rename button, counted as guestButton counts rows.
        renameGuest(details, 1, "Alan M. Turing");
        waitFor("the renamed guest", () -> allTexts(details).contains("Alan M. Turing"));

        // Row 0 is the first guest row. After it is removed, the test checks that both the renamed
        // guest and the added guest remain.
        removeGuest(details, 0);
        waitFor("the guest taken off", () -> !allTexts(details).contains("Grace Hopper"));
        assertTrue(allTexts(details).containsAll(List.of("Alan M. Turing", "Mary Somerville")));
    }

    @Test
    public void newListIsMadeForTheChosenHouseAndDay() throws Exception {
        Activity form = newListForm();
        chooseHouse(form, "Seven Shoreditch");
        // Choosing a house alone leaves confirm disabled; a day is needed as well.
        assertFalse(form.findViewById(R.id.create_invite_form_confirm).isEnabled());
        // Picks a day three days ahead of today.
        chooseDay(form, 3);
        assertTrue(form.findViewById(R.id.create_invite_form_confirm).isEnabled());

        form.findViewById(R.id.create_invite_form_confirm).performClick();
        Activity details = AppDriver.next(form);
        // The form finishes as it hands over to the details of the new list.
        assertTrue(form.isFinishing());
        android.widget.TextView title = details.findViewById(R.id.toolbar_title);
        // Only the prefix is matched, because the title continues after the house name with text
        // for the chosen day, which depends on today's date.
        waitFor("the new list", () -> title.getText().toString().startsWith("Seven Shoreditch "));
        assertTrue(allTexts(details).contains("Done"));
    }

    @Test
    public void deletedListLeavesTheIndex() throws Exception {
        Activity details = openFridayDrinks();
        details.findViewById(R.id.delete_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the list deleted", details::isFinishing);

        // A new index is started after the details finish, so the index shows the lists as they
        // stand after the delete.
        Activity index = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GuestListIndexActivity.class));
        waitFor("the index", () -> allTexts(index).contains("Guest invitations"));
        // The header text can appear before the rows do. idle lets pending work run so that the
        // absence check is not made too early.
        AppDriver.idle();
        assertFalse(allTexts(index).contains("Friday drinks"));
    }

    /**
     * Opens list "3031" directly by the activity's extra key, skipping the index, and returns only
     * once a known guest is shown.
     */
    private static Activity openFridayDrinks() throws Exception {
        Activity details = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GuestListDetailsActivity.class)
                .putExtra(GuestListDetailsActivity.EXTRA_GUESTLIST_ID, "3031"));
        waitFor("the guests", () -> allTexts(details).contains("Grace Hopper"));
        return details;
    }

    /**
     * Starts the index, taps its "New" entry and returns the form activity that this started.
     */
    private static Activity newListForm() throws Exception {
        Activity index = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), GuestListIndexActivity.class));
        click(index, "New");
        return AppDriver.next(index);
    }

    /** Chooses the house in the picker, which offers only the open houses. */
    private static void chooseHouse(Activity form, String house) {
        // After the tap, idle lets the dialog fragment be added; otherwise findFragmentByTag could
        // find nothing.
        form.findViewById(R.id.invite_form_location).performClick();
        AppDriver.idle();
        DialogFragment picker = (DialogFragment) ((AppCompatActivity) form).getSupportFragmentManager()
                .findFragmentByTag("HouseSelectionDialog");
        // Texts are read and clicks made in the dialog's own decor view, because the picker lives
        // in its own window, not in the activity's.
        android.view.View root = picker.requireDialog().getWindow().getDecorView();
        waitFor("the houses", () -> allTexts(root).contains(house));
        // Fails the test if the picker offers a closed house.
        assertFalse("a closed house is offered", allTexts(root).contains("Seven Kreuzberg"));
        click(root, house);
        // Tapping the house only selects it; "Choose" confirms the choice.
        click(root, "Choose");
    }

    /**
     * The target day is built with Calendar.add, which carries into the month and the year, so the
     * 30th plus 3 days lands on the 2nd or 3rd of the next month. Calendar.MONTH is zero-based, as
     * updateDate expects.
     */
    private static void chooseDay(Activity form, int daysAhead) {
        form.findViewById(R.id.invite_form_date).performClick();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, daysAhead);
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The positive button applies the date. idle then lets the form react, which is what
        // enables confirm.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
    }

    private static void renameGuest(Activity details, int row, String name) {
        guestButton(details, R.id.rename_button, row).performClick();
        // Assumes that the latest dialog is the one the rename click opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The field is found by walking the dialog's view tree rather than by id.
        EditText input = findEditText(dialog.getWindow().getDecorView());
        input.setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void removeGuest(Activity details, int row) {
        guestButton(details, R.id.remove_button, row).performClick();
    }

    /**
     * Returns the row-th button with the given id among the RecyclerView's attached children. Only
     * children containing that button are counted, so row 1 is the second match. allTexts is
     * called and its result ignored before the scan.
     */
    private static android.view.View guestButton(Activity details, int id, int row) {
        allTexts(details);
        androidx.recyclerview.widget.RecyclerView list = details.findViewById(R.id.recycler_view);
        int seen = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View button = list.getChildAt(i).findViewById(id);
            // Because && short-circuits, seen increases only for children that have the button.
            // The post-increment compares the count from before the increment.
            if (button != null && seen++ == row) {
                return button;
            }
        }
        // Only attached children are scanned, so a row that is not laid out counts as missing and
        // fails here.
        throw new AssertionError("no guest row " + row);
    }

    /**
     * Searches depth-first in child order, returns the first EditText found, and returns null when
     * the tree has none.
     */
    private static EditText findEditText(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
