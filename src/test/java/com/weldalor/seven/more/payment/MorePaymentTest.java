/*
 * Robolectric tests of the payment methods screen and its add-card flow against a stub backend.
 * They read card rows as the ordered texts of the screen, filtered to masked digits and badges, so
 * each badge follows its card. Results between activities are handed over by hand with
 * `receiveResult`, so the order of finishing and delivering matters. The 3-D Secure case fetches
 * the page the WebView was given, posts its form over plain HTTP as a browser would, and hands the
 * redirect address back to the WebView client.
 */
package com.weldalor.seven.more.payment;

import static com.weldalor.seven.AppDriver.allTexts;
import static com.weldalor.seven.AppDriver.click;
import static com.weldalor.seven.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.weldalor.seven.App;
import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.more.payment.threeds.AddPayment3dsActivity;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.backend.StubBackend;

/**
 * Ada's payment methods as the More tab opens them: the default card is marked, another becomes
 * the default, a card is removed, and new cards are added through the server's encrypted form, one
 * of them approved on the 3-D Secure page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MorePaymentTest {
    /**
     * Stub backend for the current test; the error test configures it before opening the screen.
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
    public void anotherCardBecomesTheDefaultAndTheOldOneIsRemoved() throws Exception {
        Activity methods = open();
        // The badge follows the card it marks, so "Default" here belongs to 4242.
        assertEquals(List.of("•••• 4242", "Default", "•••• 5454"), cards(methods));

        click(methods, "•••• 5454");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.make_default_button).performClick();
        // After the change the badge has moved to follow 5454.
        waitFor("the new default", () -> cards(methods).equals(List.of("•••• 4242", "•••• 5454", "Default")));

        click(methods, "•••• 4242");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.remove_button).performClick();
        // Only 5454 and its badge remain once 4242 is gone.
        waitFor("the card removed", () -> cards(methods).equals(List.of("•••• 5454", "Default")));
    }

    @Test
    public void cardIsAddedFromItsEncryptedDetails() throws Exception {
        Activity methods = open();
        // Values are typed in the order the form's fields appear: number, expiry, CVV, name.
        Activity add = addCard(methods, "4111111111111111", "1230", "123", "Ada Lovelace");
        // The add screen finishes itself once the save succeeds.
        waitFor("the card saved", add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Robolectric does not route the finished activity's result to the list, so it is
        // delivered by hand to make the list reload.
        shadowOf(methods).receiveResult(new Intent(methods, AddPaymentActivity.class), Activity.RESULT_OK, null);
        waitFor("the new card", () -> cards(methods).contains("•••• 1111"));
    }

    @Test
    public void formShowsWhatIsWrongAndSendsNothing() throws Exception {
        // Each value is invalid for its field: the number, the expiry, a two-digit CVV and an
        // empty name.
        Activity add = addCard(open(), "4111111111111112", "0120", "12", "");
        assertTrue(allTexts(add).containsAll(List.of("This card number is not valid", "This expiry date is not valid",
                "Enter a valid CVV", "This field is required")));
        // The screen stays open because nothing was sent.
        assertFalse(add.isFinishing());
    }

    @Test
    public void cardIsApprovedOnTheThreeDSecurePage() throws Exception {
        Activity methods = open();
        Activity add = addCard(methods, "4000000000003220", "1230", "123", "Ada Lovelace");
        // This card number leads to a 3-D Secure step, so the add screen starts another activity
        // instead of finishing.
        waitFor("the 3-D Secure page", () -> shadowOf(add).peekNextStartedActivity() != null);
        // Keeps the intent so the same request can be answered later through `receiveResult`.
        ShadowActivity.IntentForResult toPage = shadowOf(add).getNextStartedActivityForResult();
        Activity page = AppDriver.start(toPage.intent);
        assertEquals(AddPayment3dsActivity.class, page.getClass());
        WebView web = page.findViewById(R.id.web_view);
        // The WebView never loads anything under Robolectric; its shadow only records the URL,
        // which the test fetches itself.
        String url = shadowOf(web).getLastLoadedUrl();
        // The card must not be listed before the approval step.
        assertFalse("not listed before approval", cards(methods).contains("•••• 3220"));

        String back = approve(url);
        // Hands the return address to the page's WebViewClient, as a real WebView would on
        // navigation; the page then finishes with OK.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The page's result is passed back by hand, after which the add screen finishes too.
        shadowOf(add).receiveResult(toPage.intent, Activity.RESULT_OK, null);
        assertTrue(add.isFinishing());
        shadowOf(methods).receiveResult(new Intent(methods, AddPaymentActivity.class), Activity.RESULT_OK, null);
        waitFor("the approved card", () -> cards(methods).contains("•••• 3220"));
    }

    /** Cards the server fails to list: the screen shows the error, not an empty list. */
    @Test
    public void aFailedCardListShowsTheError() throws Exception {
        // Arranges for the stub to answer the card list path with an error (count argument 1)
        // before the screen first asks for it.
        server.setServerErrors(1, "api/v1/cards");
        AppCompatActivity methods = (AppCompatActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MorePaymentActivity.class));
        // Success is the error fragment being added under the `general_error` tag.
        waitFor("the error", () -> methods.getSupportFragmentManager().findFragmentByTag("general_error") != null);
    }

    private static Activity open() throws Exception {
        Activity methods = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), MorePaymentActivity.class));
        // The list is ready once the default card's digits are shown.
        waitFor("the cards", () -> allTexts(methods).contains("•••• 4242"));
        return methods;
    }

    /** Opens the card form from the list, fills its fields in order and taps add. */
    private static Activity addCard(Activity methods, String... values) throws Exception {
        // Opens the form by clicking the row whose text is "Add a card".
        click(methods, "Add a card");
        Activity add = AppDriver.next(methods);
        // The form's fields are built asynchronously, so filling starts only once there is one
        // field per value; a varargs count that differs from the form would time out here.
        waitFor("the card form", () -> fields(add).size() == values.length);
        List<EditText> fields = fields(add);
        for (int i = 0; i < values.length; i++) {
            fields.get(i).setText(values[i]);
        }
        add.findViewById(R.id.add_button).performClick();
        AppDriver.idle();
        return add;
    }

    private static List<EditText> fields(Activity activity) {
        allTexts(activity);
        List<EditText> fields = new ArrayList<>();
        // Walks depth first from the recycler, so the fields come back in on-screen order, which
        // `addCard` relies on.
        collect(activity.findViewById(R.id.recycler_view), fields);
        return fields;
    }

    private static void collect(View view, List<EditText> fields) {
        if (view instanceof EditText) {
            fields.add((EditText) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), fields);
            }
        }
    }

    /** The card rows' texts in order: last digits and badges. */
    private static List<String> cards(Activity methods) {
        List<String> cards = new ArrayList<>();
        for (String text : allTexts(methods)) {
            // For texts ["•••• 4242", "Default", "•••• 5454"] all three are kept in that order;
            // any text that is not a masked number, "Default" or "Expired" is dropped.
            if (text.startsWith("••••") || text.equals("Default") || text.equals("Expired")) {
                cards.add(text);
            }
        }
        return cards;
    }

    /** Approves the card on the issuer's page as a browser would; the address it sends the member back to. */
    private static String approve(String page) throws Exception {
        // Downloads the page HTML directly from the stub server.
        String html = new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8);
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        // Each regex takes the first match in the page: the form's action and the hidden token's
        // value.
        Matcher token = Pattern.compile("name=\"token\" value=\"([^\"]+)\"").matcher(html);
        // The page HTML becomes the failure message, so a changed page can be read in the report.
        assertTrue(html, action.find() && token.find());
        HttpURLConnection post = (HttpURLConnection) new URL(action.group(1)).openConnection();
        // Redirects are not followed, so the 302 and its Location can be read rather than fetched.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // The token goes into the body without URL-encoding, so it must contain no characters
            // that need escaping.
            out.write(("token=" + token.group(1) + "&answer=approve").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        // The Location header is the address the WebView would be sent to next.
        return post.getHeaderField("Location");
    }
}
