/*
 * Robolectric checks of the privacy screen's legal link and the contact form reached from it, run
 * against a stub backend that is started before and stopped after each test. The test clicks
 * through real views and reads the result back from the fragment manager or from the latest alert
 * dialog. The `choose` helper finds a dropdown by counting only the rows that hold one, and picks
 * an option by comparing the labels the adapter renders. Each send waits for a dialog to appear,
 * so the stale dialog must be cleared between the two sends.
 */
package com.weldalor.seven.more.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.common.views.webview.WebViewBottomSheetFragment;
import com.weldalor.seven.more.privacy.policy.MorePrivacyPolicyActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.StubBackend;

/**
 * The legal pages open in the web sheet; "contact us" opens the contact form, whose
 * dropdowns lead to a reason and whose message is sent as an inquiry; an empty message is refused
 * with the server's words.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAndContactTest {
    /**
     * Stub server for the current test, assigned in setUp and handed back to AppDriver.stop in
     * tearDown.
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
    public void legalPagesOpenInTheWebSheetAndContactSendsAnEnquiry() throws Exception {
        // AppDriver.start returns the running activity, so views can be clicked straight away.
        Activity privacy = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MorePrivacyPolicyActivity.class));
        privacy.findViewById(R.id.terms_and_conditions).performClick();
        // Runs pending work so the sheet fragment is attached before it is looked up by tag.
        AppDriver.idle();
        WebViewBottomSheetFragment sheet = (WebViewBottomSheetFragment) ((FragmentActivity) privacy).getSupportFragmentManager()
                .findFragmentByTag("web_view_bottom_sheet");
        // Only the end of the URL is compared, so the sheet's base address can vary without
        // breaking the check.
        assertTrue(sheet.getUrl().endsWith("support/terms-and-conditions"));

        privacy.findViewById(R.id.delete_data_contact_us).performClick();
        // AppDriver.next gives the activity that the click on the privacy screen started.
        Activity contact = AppDriver.next(privacy);
        // Matches any visible text that contains the support link string, not only an exact match.
        assertTrue(AppDriver.visibleTexts(contact).stream().anyMatch(text -> text.contains(contact.getString(R.string.kickout_support_link))));
        // Depth 0 is the first dropdown; depth 1 can only be chosen once the first choice has
        // settled.
        choose(contact, 0, "Technical support");
        choose(contact, 1, "Logging in");

        contact.findViewById(R.id.enquiry_send).performClick();
        // Sends with the details field still empty, so the reply is the refusal dialog.
        AppDriver.waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("Please tell us what your inquiry is about.", shownMessage());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        // Without the reset, getLatestAlertDialog would still return the dismissed refusal, and
        // the wait for the thanks would pass at once.
        ShadowAlertDialog.reset();

        ((EditText) contact.findViewById(R.id.enquiry_details)).setText("I cannot sign in on my new phone.");
        // The second send carries the typed details and should get the sent message.
        contact.findViewById(R.id.enquiry_send).performClick();
        AppDriver.waitFor("the thanks", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(contact.getString(R.string.contact_sent), shownMessage());
    }

    /**
     * Reads the message of the newest alert dialog through its shadow; it throws if no dialog has
     * been shown.
     */
    private static String shownMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Picks an option of the dropdown at this depth, by its label. */
    private static void choose(Activity contact, int depth, String option) {
        // The contact items container holds one child per form row; only some rows contain a
        // dropdown.
        android.view.ViewGroup items = contact.findViewById(R.id.contact_items);
        int seen = 0;
        for (int i = 0; i < items.getChildCount(); i++) {
            Spinner spinner = items.getChildAt(i).findViewById(R.id.dropdown);
            // `seen` counts only rows that hold a spinner, and the post-increment compares before
            // adding. For children [text, spinnerA, text, spinnerB], depth 1 skips spinnerA (seen
            // 0) and matches spinnerB (seen 1).
            if (spinner != null && seen++ == depth) {
                for (int p = 0; p < spinner.getAdapter().getCount(); p++) {
                    // Builds a fresh view for each position (no recycled view) and casts it to
                    // TextView, so the adapter's item view must be a TextView.
                    TextView label = (TextView) spinner.getAdapter().getView(p, null, spinner);
                    if (option.equals(label.getText().toString())) {
                        spinner.setSelection(p);
                        // Lets the selection listener's work run before returning, so a dropdown
                        // that the choice adds is present for the next call.
                        AppDriver.idle();
                        return;
                    }
                }
            }
        }
        // Reached when no dropdown exists at that depth or none of its labels equals the option.
        throw new AssertionError("no option " + option);
    }
}
