/*
 * Robolectric tests of the main screen opened on its account tab against a stub backend. Each test
 * clicks menu rows by their visible text and checks what follows: the started activity's class, a
 * fragment tag, a served page or the login state. setUp starts a new stub and screen for each
 * test, waits for the header name and looks up the menu fragment by tag; tearDown stops the stub.
 */
package account.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.welcome.WelcomeActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.StubBackend;

/**
 * The More tab (the account menu) on the main screen, as Ada: her profile in the header, each
 * entry's screen (the support pages served to the web sheet), and the logout back to the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {
    /**
     * Held only so that tearDown can stop it.
     */
    private StubBackend server;
    private MainActivity main;
    /**
     * Looked up by its tag; needed to trigger preference clicks for rows that have no visible
     * entry.
     */
    private AccountPreferenceFragment menu;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        // The second argument, the account menu item id, makes the main screen open on that tab.
        main = (MainActivity) AppDriver.start(MainActivity.Companion.createIntent(AppDriver.component().context, R.id.menu_account));
        menu = (AccountPreferenceFragment) main.getSupportFragmentManager().findFragmentByTag("more_frag");
        // Tests begin only after the name is shown, so no assertion reads the menu before the
        // profile has been bound.
        AppDriver.waitFor("Ada in the menu's header", () -> AppDriver.allTexts(main).contains("Ada Lovelace"));
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void moreTabShowsTheMemberAndLogsOutToTheStart() throws Exception {
        // Snapshot of all texts shown on the screen; its toString() is the failure message, so a
        // failed check prints everything that was there.
        List<String> texts = AppDriver.allTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Engineer, London", "View profile", "My network",
                "Favourite houses", "FAQs", "Log out")));
        // entries her subscription is not given
        assertFalse(texts.contains("Perks"));

        // The click only opens a confirmation dialog; the session stays live until its positive
        // button is pressed, as the checks that follow show.
        AppDriver.click(main, "Log out");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.component().authSessionProvider.get().isLoggedIn());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the confirmation run before the session and finishing state are
        // checked.
        AppDriver.idle();

        assertFalse(AppDriver.component().authSessionProvider.get().isLoggedIn());
        assertTrue(main.isFinishing());
        // Taken from the application's shadow rather than from main's, since that is where the
        // intent started by the logout is recorded.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started activity must lead, through AppDriver.next, to WelcomeActivity.
        assertEquals(WelcomeActivity.class, AppDriver.next(AppDriver.start(start)).getClass());
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // Insertion order fixes the click order, and with it which entry a failure names first.
        Map<String, String> screens = new LinkedHashMap<>();
        screens.put("Membership", "com.weldalor.seven.onboarding.benefits.OnboardingBenefitsActivity");
        screens.put("My network", "com.weldalor.seven.connect.mynetwork.MyConnectionsActivity");
        screens.put("Guest invitations", "com.weldalor.seven.guests.list.GuestListIndexActivity");
        screens.put("Payment methods", "com.weldalor.seven.more.payment.MorePaymentActivity");
        screens.put("My bookings", "com.weldalor.seven.more.bookings.MyBookingsActivity");
        screens.put("Favourite houses", "com.weldalor.seven.more.housepreferences.MoreHousePreferencesActivity");
        screens.put("Notification settings", "com.weldalor.seven.more.SettingsActivity");
        // getNextStartedActivity removes the intent it returns, so each click must start exactly
        // one activity, or later entries would be checked against the wrong intent.
        for (Map.Entry<String, String> entry : screens.entrySet()) {
            AppDriver.click(main, entry.getKey());
            assertOpens(entry.getValue(), shadowOf(main).getNextStartedActivity());
        }

        // the entries no subscription is given a row for
        Map<AccountPreferenceKey, String> unlisted = new LinkedHashMap<>();
        unlisted.put(AccountPreferenceKey.PERKS_LANDING, "com.weldalor.seven.perks.landing.PerksLandingActivity");
        unlisted.put(AccountPreferenceKey.CALENDAR_SYNC, "com.weldalor.seven.more.synccalendar.SyncCalendarActivity");
        unlisted.put(AccountPreferenceKey.APP_VERSION, "com.weldalor.seven.debug.DebugActivity");
        for (Map.Entry<AccountPreferenceKey, String> entry : unlisted.entrySet()) {
            // Clicked through the fragment by preference key instead of by text;
            // onPreferenceTreeClick returns true when the fragment handled the click.
            assertTrue(menu.onPreferenceTreeClick(menu.findPreference(entry.getKey().getPrefKey())));
            assertOpens(entry.getValue(), shadowOf(main).getNextStartedActivity());
        }

        // the support pages in the web sheet, the member's own profile in the viewer
        FragmentManager fragments = main.getSupportFragmentManager();
        // All three are clicked before any check, so their sheets must exist at the same time
        // under separate tags.
        AppDriver.click(main, "Contact us");
        AppDriver.click(main, "Terms and policies");
        AppDriver.click(main, "FAQs");
        // Each pair is a fragment tag and the heading its page must contain; for example,
        // support_faqs must serve <h1>FAQs</h1>.
        String[][] pages = {{"support_contact_support", "Contact us"}, {"support_terms_and_policies", "Terms and policies"},
                {"support_faqs", "FAQs"}};
        for (String[] page : pages) {
            assertNotNull(page[0], fragments.findFragmentByTag(page[0]));
            // the page the sheet loads is served (a 404 throws), headed by its topic
            WebView web = fragments.findFragmentByTag(page[0]).requireView().findViewById(R.id.web_view);
            // Opens the last URL that the sheet's WebView loaded, which the stub serves;
            // try-with-resources closes the stream.
            try (InputStream served = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
                // The body is decoded as UTF-8, and the heading must match exactly, tags included.
                assertTrue(new String(served.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + page[1] + "</h1>"));
            }
        }
        AppDriver.click(main, "View profile");
        // The member's own profile opens as a dialog fragment under this tag.
        assertNotNull(fragments.findFragmentByTag("view_profile_dialog"));
    }

    /** The intent names the screen, which starts. */
    private static void assertOpens(String screen, Intent intent) throws Exception {
        // A null intent means the click started nothing; the message names the expected screen.
        assertNotNull(screen, intent);
        assertEquals(screen, intent.getComponent().getClassName());
        // Starting the intent checks that the screen can actually be created from it, not only
        // that the intent names it.
        Activity opened = AppDriver.start(intent);
        assertEquals(screen, opened.getClass().getName());
    }
}
