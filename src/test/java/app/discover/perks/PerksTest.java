/*
 * Hosts Discover's fragment in a bare activity and checks its perks page. The checks are that
 * cards and the city strip are drawn after a tab tap, that a recreated Discover can still scroll
 * its page, that a perk's details open and its code is copied, and that a city can be picked
 * through Refine. perks() adds the fragment, switches the pager to page 2 and waits for the first
 * perk. It keeps the activity controller in a field so that one test can recreate the activity.
 * The first test steps the main looper by hand so that the cities answer arrives while the pager
 * is still scrolling.
 */
package app.discover.perks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.perks.details.PerksDetailActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.weldalor.seven.AppDriver;
import app.perks.filter.prefs.FilterPrefsRepository;
import stubs.backend.StubBackend;
import app.discover.DiscoverFragment;
import app.home.HomeTabsTest;

/** Discover's perks list opens a perk; its code is copied from the perk's details. */
@RunWith(RobolectricTestRunner.class)
public class PerksTest {
    private StubBackend server;
    /**
     * Set only by perks(), and aRecreatedDiscoverStillScrollsItsPage uses it to recreate the
     * activity.
     */
    private ActivityController<AppCompatActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /** Discover's perks page, as the main screen's discover tab shows it. */
    private AppCompatActivity perks() {
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, MainActivity.tabFragments.get("discover_frag").invoke(), "discover_frag").commit();
        // The pager comes with the fragment's view, which exists only after the commit has run on
        // the looper.
        AppDriver.waitFor(() -> host.findViewById(R.id.view_pager) != null);
        ((ViewPager2) host.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // The first perk's title is taken as the sign that the perks list has loaded.
        AppDriver.waitFor(() -> HomeTabsTest.find(host.getWindow().getDecorView(), "20% off at Seven Tables") != null);
        return host;
    }

    /** Perks tapped on the discover tabs (the pager scrolls two pages) draws its cards and city strip. */
    @Test
    public void perksReachedFromTheTabsAreDrawn() throws Exception {
        // Stores one selected city, "1", before Discover is created, which matches the single
        // strip child asserted at the end.
        new FilterPrefsRepository(AppDriver.component().preferencesManagerProvider.get()).setSelectedCities(Collections.singletonList("1"));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, MainActivity.tabFragments.get("discover_frag").invoke(), "discover_frag").commit();
        AppDriver.waitFor(() -> host.findViewById(R.id.tab_layout) != null);
        ((TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(2).view.performClick();
        // The pager's first frame makes the page (off screen yet); its cities answer comes mid-scroll.
        while (host.findViewById(R.id.strip_container) == null) {
            // Runs main-thread tasks one at a time, so the loop stops as soon as the page exists
            // while the tab's scroll is still going.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Then sleeps in 5 ms steps, at most 3000 times (15 seconds), while the looper has nothing
        // queued. This gives the cities answer time to be posted during the scroll.
        for (int i = 0; i < 3000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(5);
        }
        // Waits for three cards and a settled pager before measuring. The cards list is found as a
        // sibling under strip_container's parent.
        AppDriver.waitFor("the perks loaded", () -> host.findViewById(R.id.strip_container) != null
                && ((RecyclerView) ((View) host.findViewById(R.id.strip_container).getParent()).findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3
                && ((ViewPager2) host.findViewById(R.id.view_pager)).getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        RecyclerView cards = ((View) host.findViewById(R.id.strip_container).getParent()).findViewById(R.id.recycler_view);
        RecyclerView strip = host.findViewById(R.id.benefits_filter_strip_rv);
        // "Drawn" means laid out with height: the first card has a non-zero height, and the strip
        // holds its one city with a non-zero height.
        assertTrue(cards.getChildCount() > 0 && cards.getChildAt(0).getHeight() > 0);
        assertTrue(strip.getChildCount() == 1 && strip.getHeight() > 0);
    }

    /** A recreated Discover finds the perks page that the pager restored, so a reselected tab still scrolls it. */
    @Test
    public void aRecreatedDiscoverStillScrollsItsPage() throws Exception {
        perks();
        // recreate destroys and rebuilds the activity, and the Discover fragment is found again by
        // its tag in the rebuilt manager.
        AppCompatActivity host = controller.recreate().get();
        AppDriver.waitFor(() -> HomeTabsTest.find(host.getWindow().getDecorView(), "20% off at Seven Tables") != null);
        ((DiscoverFragment) host.getSupportFragmentManager().findFragmentByTag("discover_frag")).scrollToPosition(2);
        AppDriver.waitFor(() -> HomeTabsTest.find(host.getWindow().getDecorView(), "10% off Seven Home") != null);
    }

    @Test
    public void perkOpensFromTheListAndItsCodeIsCopied() throws Exception {
        AppCompatActivity host = perks();
        // The third perk, scrolled to as a reselected tab scrolls its page.
        ((DiscoverFragment) host.getSupportFragmentManager().findFragmentByTag("discover_frag")).scrollToPosition(2);
        AppDriver.waitFor(() -> HomeTabsTest.find(host.getWindow().getDecorView(), "10% off Seven Home") != null);

        ((View) HomeTabsTest.find(host.getWindow().getDecorView(), "10% off Seven Home").getParent()).performClick();
        // Robolectric records the started intent instead of launching it, so the detail activity
        // is built from that intent.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(PerksDetailActivity.class.getName(), next.getComponent().getClassName());

        PerksDetailActivity detail = Robolectric.buildActivity(PerksDetailActivity.class, next).setup().get();
        // The copy button's visibility is the sign that the perk's details have loaded.
        AppDriver.waitFor(() -> detail.findViewById(R.id.copy_code).isShown());
        detail.findViewById(R.id.copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds the code, and the button's label turns to "Copied".
        assertEquals("HOME10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ((Button) detail.findViewById(R.id.copy_code)).getText().toString());
    }

    /** "Refine" opens the city filter; the city picked there shows in the perks' filter strip. */
    @Test
    public void refinePicksACity() throws Exception {
        AppCompatActivity host = perks();
        AppDriver.click(host, "Refine");
        // Refine starts the filter for a result, and the recorded intent is launched through
        // AppDriver.start to get a live activity.
        Intent open = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity filter = AppDriver.start(open);
        // Region labels carry their city counts, so "UK (1)" holds one city.
        AppDriver.waitFor("the regions", () -> AppDriver.allTexts(filter).contains("UK (1)")
                && AppDriver.allTexts(filter).contains("North America (1)"));
        // Tapping the UK region makes London available to pick.
        AppDriver.click(filter, "UK (1)");
        AppDriver.click(filter, "London");
        filter.findViewById(R.id.filter_confirm_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // The host gets the filter's result only when it is handed over here. The data is null, so
        // the strip cannot be reading the city from the result intent.
        shadowOf(host).receiveResult(open, Activity.RESULT_OK, null);
        View strip = host.findViewById(R.id.benefits_filter_strip_rv);
        AppDriver.waitFor("the city in the strip", () -> AppDriver.allTexts(strip).contains("London"));
    }
}
