/*
 * Drives the app against a stub backend, starting either from its launcher intent or from a VIEW
 * link sent to the splash, and checks which screen each path reaches. Each test takes a stub from
 * AppDriver.server in setUp and passes the same stub to AppDriver.stop in tearDown. The private
 * helpers build on each other. launch starts the launcher activity, signInForm clicks through
 * welcome to the authentication form, submit fills and sends the form, and signedIn chains all
 * three into the main screen. linkedMain and linked do the same for a splash started with a link.
 * Each screen is reached by passing the current activity to AppDriver.next and asserting the class
 * of the activity it returns.
 */
package com.weldalor.seven;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.weldalor.seven.authentication.AuthenticationActivity;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.common.views.bottomnavigation.BottomNavigationView;
import com.weldalor.seven.book.eventdetails.eventstatus.EventStatusActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.splash.SplashActivity;
import com.weldalor.seven.welcome.WelcomeActivity;

import android.content.Context;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import stubs.backend.StubBackend;

/** The start of the app against the stub backend: splash, welcome, sign-in, main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Kept between setUp and tearDown so one stub can be stopped after the test. A test can also
     * tune it first, as splashReloadsAfterAFailedStart does with setServerErrors.
     */
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so no test starts with a stub that an earlier test altered.
        server = AppDriver.server();
    }

    @After
    public void tearDown() {
        // JUnit runs this even when the test fails, so a failing test still hands its stub back.
        AppDriver.stop(server);
    }

    /**
     * Starts whatever activity the package manager reports as this package's launcher, the way the
     * home screen would, instead of naming a class.
     */
    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return AppDriver.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /**
     * Clicks the sign-in view on the given welcome screen and asserts that the next screen is
     * AuthenticationActivity. A changed route therefore fails here, not later inside submit.
     */
    private static Activity signInForm(Activity welcome) throws Exception {
        welcome.findViewById(R.id.welcome_sign_in).performClick();
        Activity form = AppDriver.next(welcome);
        assertEquals(AuthenticationActivity.class, form.getClass());
        return form;
    }

    /**
     * Only fills the two fields and clicks; it neither waits nor checks the result. Callers read
     * the outcome themselves, through AppDriver.next on success or by waiting for the error view
     * on failure.
     */
    private static void submit(Activity form, String email, String password) {
        ((EditText) form.findViewById(R.id.login_email)).setText(email);
        ((EditText) form.findViewById(R.id.login_password)).setText(password);
        form.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void newMemberStartsOnWelcome() throws Exception {
        // The launcher activity itself is not asserted, only the screen it moves on to, which with
        // no one signed in is welcome.
        Activity next = AppDriver.next(launch());
        assertEquals(WelcomeActivity.class, next.getClass());
    }

    /** Ada signed in on the sign-in form: the main screen it opens. */
    private static Activity signedIn() throws Exception {
        // Follows the new member's path of launch, welcome and form. The credentials must be
        // accepted for the AppDriver.next below to reach the main screen.
        Activity form = signInForm(AppDriver.next(launch()));
        submit(form, "ada@example.com", "ada-pass-1");
        return AppDriver.next(form);
    }

    @Test
    public void signInReachesTheMainScreen() throws Exception {
        Activity main = signedIn();
        assertEquals(MainActivity.class, main.getClass());
        // The subtitle is filled from the signed-in account, so this checks that account data
        // reached the screen, not just the navigation.
        assertEquals("Ada", ((TextView) main.findViewById(R.id.header_subtitle)).getText().toString());
    }

    /** The venue sync that signing in schedules runs on the device's network; the explore filter lists the houses. */
    @Test
    public void signInRunsTheVenueSync() throws Exception {
        Activity main = signedIn();
        // Waits for the sync first. Otherwise the filter could open before any venues are stored,
        // and the wait at the end would time out.
        AppDriver.waitForVenues();
        main.findViewById(R.id.menu_book).performClick();
        // The book tab's views appear asynchronously, so the filter view is looked up afresh on
        // each try until it exists.
        AppDriver.waitFor("the explore tab", () -> main.findViewById(R.id.explore_filter_location) != null);
        main.findViewById(R.id.explore_filter_location).performClick();
        // The filter click starts an activity for result, which Robolectric only records. The
        // recorded intent is started here by hand to obtain the filter screen.
        Activity filter = AppDriver.start(shadowOf(main).getNextStartedActivityForResult().intent);
        AppDriver.waitFor("the houses", () -> AppDriver.allTexts(filter).containsAll(List.of("Seven Shoreditch", "Seven Kreuzberg")));
    }

    /** Right after signing in, the menu shows her house and its rows, and her favourite houses stay. */
    @Test
    public void menuAfterSignInShowsTheHouseAndKeepsTheFavourites() throws Exception {
        // The device's network not validated yet: WorkManager holds the venue sync back.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network an empty capability set. It must happen before signing in,
        // because signing in is when the sync gets scheduled.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        Activity main = signedIn();
        main.findViewById(R.id.header_menu).performClick();
        // Searches only the menu fragment's root view, so texts elsewhere on the main screen
        // cannot satisfy the wait.
        View menu = ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.menu_fragment).getView();
        AppDriver.waitFor("the menu", () -> AppDriver.allTexts(menu).containsAll(List.of("Seven Shoreditch", "Show membership card")));
        // Reads the favourites straight from the user manager in the app component, independent of
        // any view; the list is compared in order.
        assertEquals(List.of("101", "102"), AppDriver.component().userManagerProvider.get().getFavouriteHouses());
    }

    /** An event's link, through the splash, opens the event's details. */
    @Test
    public void eventLinkOpensTheEventThroughTheSplash() throws Exception {
        // Puts a session in place without walking the screens, so the test begins at the splash.
        AppDriver.logIn("ada@example.com", "ada-pass-1");
        // linked returns the intent the main screen started, not a running activity; its event id
        // extra is what the details screen would load.
        assertEquals("501", linked("eventdetails/501").getStringExtra(EventDetailsActivity.EVENT_ID));
    }

    /** A second link's main screen opens that link's event alone, not the one before it again. */
    @Test
    public void eachLinkOpensItsOwnEventOnce() throws Exception {
        AppDriver.logIn("ada@example.com", "ada-pass-1");
        // linked takes this first link's started intent off the queue, so later starts come only
        // from the second main screen.
        linked("eventdetails/501");
        Activity main = linkedMain("eventdetails/2004");
        // peek leaves the intent queued, so the loop below still sees and checks it.
        AppDriver.waitFor("the second link's event", () -> shadowOf(main).peekNextStartedActivity() != null
                && "2004".equals(shadowOf(main).peekNextStartedActivity().getStringExtra(EventDetailsActivity.EVENT_ID)));
        // Drains every intent the second main screen started. Reopening the first link's event
        // would fail here on its id.
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
            assertEquals("2004", started.getStringExtra(EventDetailsActivity.EVENT_ID));
        }
        // The events link, after them, opens Explore and no earlier event.
        Activity events = linkedMain("events");
        BottomNavigationView navigation = events.findViewById(R.id.bottom_navigation_view);
        // The bottom navigation switches to Explore asynchronously. Once it has switched, the
        // assertion below requires that no activity was started.
        AppDriver.waitFor("Explore", () -> navigation.getSelectedItemId() == R.id.menu_book);
        assertNull(shadowOf(events).getNextStartedActivity());
    }

    /** A bare link, with no path, opens the main screen and leaves it open. */
    @Test
    public void bareLinkOpensTheMainScreen() throws Exception {
        AppDriver.logIn("ada@example.com", "ada-pass-1");
        // An empty link gives a URI that ends at the host's root, with no path segment.
        Activity main = linkedMain("");
        // Runs pending work, so a finish triggered after opening would already show in
        // isFinishing.
        AppDriver.idle();
        assertTrue(main instanceof MainActivity && !main.isFinishing());
    }

    /** A full event's status link, through the splash, opens its booking status. */
    @Test
    public void eventStatusLinkOpensTheStatusScreenThroughTheSplash() throws Exception {
        AppDriver.logIn("ada@example.com", "ada-pass-1");
        // Only the target class is checked; the query parameter travels inside the link handed to
        // the splash.
        assertEquals(EventStatusActivity.class.getName(),
                linked("eventstatus/502?trigger=EVENT_OPEN_FOR_BOOKING").getComponent().getClassName());
    }

    /** The main screen that the splash, started with the link, opens. */
    private static Activity linkedMain(String link) throws Exception {
        // The VIEW intent is addressed to SplashActivity by class name, so no manifest intent
        // filter is needed to resolve it. The link text is appended after the host's slash.
        return AppDriver.next(AppDriver.start(new Intent(Intent.ACTION_VIEW, Uri.parse("apps://members.club.example/" + link))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName())));
    }

    /** The screen the main screen opens for the link the splash was started with. */
    private static Intent linked(String link) throws Exception {
        Activity main = linkedMain(link);
        // Waits until the main screen has started something. The intent is then taken off the
        // queue, so a later call sees only newer starts.
        AppDriver.waitFor("the linked screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void wrongPasswordShowsItsMessage() throws Exception {
        Activity form = signInForm(AppDriver.next(launch()));
        // An existing account with a password that does not match.
        submit(form, "ada@example.com", "not-her-password");
        TextView error = form.findViewById(R.id.login_error);
        // The error view becomes visible only after the stub's answer arrives, so it is polled.
        AppDriver.waitFor("the sign-in error", () -> error.getVisibility() == View.VISIBLE);
        // Compared with the app's own string resource rather than a literal, so the check follows
        // whatever text the resources supply.
        assertEquals(form.getString(R.string.login_wrong_credentials), error.getText().toString());
    }

    @Test
    public void splashReloadsAfterAFailedStart() throws Exception {
        // Set before launching, so the splash's first start meets the stub's error.
        server.setServerErrors(1);
        Activity splash = launch();
        ViewSwitcher switcher = splash.findViewById(R.id.view_switcher);
        AppDriver.waitFor("the error state", () -> switcher.getCurrentView().getId() == R.id.error_state);

        splash.findViewById(R.id.reload_button).performClick();
        // Checked immediately, with no wait: the reload click must leave the error view at once.
        assertTrue(switcher.getCurrentView().getId() != R.id.error_state);
        // The retried start succeeds and, with no one signed in, continues to welcome.
        assertEquals(WelcomeActivity.class, AppDriver.next(splash).getClass());
    }
}
