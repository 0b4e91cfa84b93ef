/*
 * Drives the edit profile screen against the stub backend from AppDriver.ada(). Each test opens
 * the activity through open(), edits fields through the row, sheet, type and tap helpers, saves,
 * and then reads the server's state back through the app's request gateway with value(). row,
 * sheet and tap all rest on find, which searches the view tree depth-first for a TextView with
 * exactly the given text. sheet looks up each field's editor under one fragment tag. The class
 * runs under a 400dp by 3000dp screen configuration.
 */
package com.weldalor.seven.profile.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Profile;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.core.result.Result;
import app.network.api.request.GetAccountRequest;
import app.network.api.request.MyProfileRequest;
import stubs.backend.StubBackend;

/**
 * Each field of the edit profile screen opens its sheet (occupation and city with their
 * suggestions, the industry's options in place, pronouns, connected accounts, phone); Save sends
 * them and they are read back; a bad phone or an empty occupation is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class EditProfileTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        // Each test starts from the backend AppDriver.ada() returns; the first assertion of the
        // first test shows the values it starts with.
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void everyFieldIsEditedSavedAndReadBack() throws Exception {
        Activity screen = open();
        // The starting values; the pronouns show as one lowercase slash-joined text.
        assertShows(screen, "Ada Lovelace", "Engineer", "London", "she/her", "Film, Cooking");

        DialogFragment occupation = sheet(screen, "Occupation");
        // Typing a prefix brings up suggestions, and the suggestion tapped, not the typed text, is
        // what ends up saved (Engraver in the assertions below).
        type(occupation, R.id.input, "Engr");
        tap(occupation, "Engraver");
        occupation.requireView().findViewById(R.id.edit_profile_modal_done).performClick();

        DialogFragment city = sheet(screen, "City");
        type(city, R.id.input, "Ber");
        tap(city, "Berlin, Europe");
        city.requireView().findViewById(R.id.edit_profile_modal_done).performClick();

        // Industry opens no sheet: its row brings up a NumberPicker on the screen itself.
        row(screen, "Industry").performClick();
        AppDriver.idle();
        NumberPicker industries = screen.findViewById(R.id.picker);
        // setValue on a NumberPicker does not call its change listener, so the test calls it by
        // hand with old value 7 and new value 1; index 1 is what later reads back as Arts.
        industries.setValue(1);
        shadowOf(industries).getOnValueChangeListener().onValueChange(industries, 7, 1);

        DialogFragment pronouns = sheet(screen, "Pronouns");
        // THEY is added to the existing pronouns rather than replacing them, giving she/her/they
        // on screen and SHE, HER, THEY once saved.
        tap(pronouns, "THEY");
        pronouns.requireView().findViewById(R.id.btn_confirm).performClick();

        DialogFragment accounts = sheet(screen, "Connected accounts");
        // The Instagram label and its input share a row two levels up, so the input is found from
        // the label's grandparent.
        EditText instagram = (EditText) ((ViewGroup) find(accounts.requireView(), "Instagram").getParent().getParent()).findViewById(R.id.edit_connected_account_value);
        instagram.setText("ada.l");
        accounts.requireView().findViewById(R.id.edit_profile_modal_done).performClick();

        DialogFragment phone = sheet(screen, "Phone");
        type(phone, R.id.freetext_bottomsheet_input, "+44 20 7946 0999");
        phone.requireView().findViewById(R.id.edit_profile_modal_done).performClick();
        AppDriver.idle();
        // Every edit shows on the screen before anything is sent.
        assertShows(screen, "Engraver", "Berlin, Europe", "Arts", "she/her/they", "+44 20 7946 0999");

        screen.findViewById(R.id.edit_profile_save).performClick();
        // A successful save finishes the activity with RESULT_OK.
        AppDriver.waitFor("the save", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Profile saved = (Profile) value(new MyProfileRequest());
        assertEquals("Engraver", saved.getOccupation());
        assertEquals("Berlin, Europe", saved.getCity());
        assertEquals("Arts", saved.getIndustry());
        assertEquals(List.of("SHE", "HER", "THEY"), saved.getPronouns());
        assertEquals("ada.l", saved.getInstagramUrl());
        // Website and the two interests were never touched; checking them shows the save keeps
        // fields it did not edit.
        assertEquals("ada.example", saved.getWebsite());
        assertEquals(2, saved.getInterests().size());
        // The phone number lives on the account, not the profile, so it is read back with an
        // account request.
        assertEquals("+44 20 7946 0999", ((Account) value(new GetAccountRequest(true, true, true, false, false, false, true, 127))).getPhoneNumber());

        // Opening the screen again reads everything back; the connected accounts row joins its
        // three values with commas.
        Activity again = open();
        assertShows(again, "Engraver", "Berlin, Europe", "Arts", "she/her/they", "ada, ada.l, ada.example");
    }

    @Test
    public void aFieldTheServerRefusesShowsItsMessage() throws Exception {
        Activity screen = open();
        DialogFragment phone = sheet(screen, "Phone");
        type(phone, R.id.freetext_bottomsheet_input, "call me");
        phone.requireView().findViewById(R.id.edit_profile_modal_done).performClick();
        // A refused save keeps the screen open and shows the server's message on it.
        screen.findViewById(R.id.edit_profile_save).performClick();
        AppDriver.waitFor("the refusal", () -> AppDriver.visibleTexts(screen).contains("Please enter a valid phone number."));
        assertFalse(screen.isFinishing());

        DialogFragment occupation = sheet(screen, "Occupation");
        // Clearing occupation is refused too, and the server still holds the original value
        // afterwards.
        type(occupation, R.id.input, "");
        occupation.requireView().findViewById(R.id.edit_profile_modal_done).performClick();
        screen.findViewById(R.id.edit_profile_save).performClick();
        AppDriver.waitFor("the refusal", () -> AppDriver.visibleTexts(screen).contains("Please tell us your occupation."));
        assertEquals("Engineer", ((Profile) value(new MyProfileRequest())).getOccupation());
    }

    private static Activity open() throws Exception {
        Activity screen = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        AppDriver.waitFor("the profile", () -> {
            RecyclerView list = screen.findViewById(R.id.edit_profile_list);
            // Waits for both adapter items and laid-out child views, since the helpers search
            // child views, not adapter data.
            return list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0;
        });
        return screen;
    }

    private static void assertShows(Activity screen, String... texts) {
        List<String> shown = AppDriver.visibleTexts(screen);
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
    }

    private static Object value(app.network.api.request.ApiRequest<?> request) {
        // Casts to Result.Value, so a request that comes back as any other result fails the test
        // with a ClassCastException.
        return ((Result.Value<?>) AppDriver.component().coreRequestGatewayProvider.get().fetchNow(request)).value;
    }

    /** The list row whose label is this. */
    private static View row(Activity screen, String label) {
        View text = find(screen.findViewById(R.id.edit_profile_list), label);
        // Climbs from the label to the list's direct child, the whole row, which is the view that
        // takes the click.
        while (!(text.getParent() instanceof RecyclerView)) {
            text = (View) text.getParent();
        }
        return text;
    }

    /** Taps the field's row and gives the sheet it opens. */
    private static DialogFragment sheet(Activity screen, String label) {
        row(screen, label).performClick();
        AppDriver.idle();
        // Each field's editor is looked up under this same tag; the wait below covers a fragment
        // that exists before its view has been created.
        DialogFragment sheet = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("FRAG_TAG_PROFILE_EDIT_MODAL");
        AppDriver.waitFor("the " + label + " sheet", () -> sheet.getView() != null);
        return sheet;
    }

    private static void type(DialogFragment sheet, int field, String text) {
        ((EditText) sheet.requireView().findViewById(field)).setText(text);
        // AppDriver.idle after the text change lets whatever the change sets off happen before the
        // next step.
        AppDriver.idle();
    }

    /** Taps the view showing this text in the sheet, once it shows (suggestions come from the server). */
    private static void tap(DialogFragment sheet, String text) {
        AppDriver.waitFor(text, () -> find(sheet.requireView(), text) != null);
        View view = find(sheet.requireView(), text);
        // The matching TextView may not be clickable itself, so the climb stops at the first
        // ancestor with a click listener; the text must sit inside such a view.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppDriver.idle();
    }

    private static View find(View root, String text) {
        if (root instanceof RecyclerView) {
            // A RecyclerView is measured and laid out at 1080 by 6000 pixels first, so rows beyond
            // the visible part are bound to child views and can be searched.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
        }
        // contentEquals compares whatever CharSequence the TextView holds, styled or not, with the
        // exact text; the first match in depth-first order wins, and null means none.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
