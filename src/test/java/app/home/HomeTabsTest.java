/*
 * Shows the home and discover tab fragments inside a bare AppCompatActivity, building each from
 * MainActivity.tabFragments under its tag. The home test finds the event title, taps its row and
 * expects event details for event 507. The discover test checks the notes page, then moves the
 * pager to the houses page. find() is a depth-first search for a shown TextView with exact text,
 * and HomeFeedTest uses it too.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.appcompat.app.AppCompatActivity;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;

/**
 * The home tab's feed and the discover tab's pages, each shown as the main screen shows a
 * tab (its fragment in an activity, injected by the app), for the signed-in member. The main screen
 * itself needs the start area's registrar, not in the build yet.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private StubBackend server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        // setup() takes the activity through create, start and resume, so the fragment manager can
        // commit.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Shows the tab's fragment as MainActivity.showFragment does. */
    private void showTab(String tag) {
        // Replaces the content view under the tag, as the main screen does; commit() runs later,
        // so the tests wait for views before they read them.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, MainActivity.tabFragments.get(tag).invoke(), tag).commit();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void homeShowsTheEventHappeningNowAndOpensIt() throws Exception {
        showTab("home_frag");
        AppDriver.waitFor(() -> find(activity.getWindow().getDecorView(), "Jazz Brunch") != null);
        assertNotNull(find(activity.getWindow().getDecorView(), "Happening now"));

        ((View) find(activity.getWindow().getDecorView(), "Jazz Brunch").getParent()).performClick();
        // The title's parent is the clickable row, so tapping it starts the details screen, whose
        // intent is read here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.weldalor.seven.book.eventdetails.EventDetailsActivity", next.getComponent().getClassName());
        assertEquals("507", next.getStringExtra("event_id"));
    }

    @Test
    public void discoverShowsHouseNotesHousesAndPerks() throws Exception {
        showTab("discover_frag");
        AppDriver.waitFor(() -> find(activity.getWindow().getDecorView(), "Welcome to Seven") != null);
        assertNotNull(find(activity.getWindow().getDecorView(), "House notes"));
        assertNotNull(find(activity.getWindow().getDecorView(), "Perks"));

        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Moving to page 1 without smooth scrolling brings up the houses page, whose venue name
        // must appear.
        AppDriver.waitFor(() -> find(activity.getWindow().getDecorView(), "Seven Kreuzberg") != null);
    }

    /** The shown TextView whose text is the given one, or null. */
    public static TextView find(View view, String text) {
        // Matches only when the text is equal character for character and the view and all its
        // ancestors are visible, so hidden copies are ignored.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Visits children in order and returns the first match found, depth first.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
