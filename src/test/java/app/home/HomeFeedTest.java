/*
 * Drives the home feed of MainActivity against a stub backend. setUp starts the main screen and
 * waits until the HomeFragment adapter holds an event group row, then keeps the feed's
 * RecyclerView. row() finds an item's adapter position with indexOf, scrolls the feed there and
 * returns the bound view. nextStarted() takes the intent Robolectric recorded for the last started
 * activity, so each click that starts a screen is checked before the next click. The traffic-light
 * test starts a second main screen and looks the fragment and feed up again.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.carousel.SectionHeaderItem;
import app.connect.trafficlights.availability.HouseItemsBlock;
import app.common.models.home.stories.StoriesHeaderItem;
import app.events.items.EventGroupAdapterItem;
import app.events.items.OnDemandHeaderItem;
import app.feed.animation.HousesSubtitleItem;
import app.ui.feed.adapter.zentevo.TelmeLorItem;
import stubs.backend.StubBackend;

/**
 * The home feed's rows on the main screen, each opening what it shows: the houses header
 * browse all houses, the house notes header the notes page of discover, a note its page, a member
 * event on demand its details and the on-demand header all of them; checked in at an open house, the
 * traffic-light card the members in the venue.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    private StubBackend server;
    private MainActivity main;
    private RecyclerView feed;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
        main = (MainActivity) AppDriver.start(AppDriver.nextScreen());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home_frag");
        // Waits on adapter content rather than views; row() then scrolls each wanted item into a
        // bound view itself.
        AppDriver.waitFor("the feed", () -> indexOf(home, EventGroupAdapterItem.class) >= 0);
        feed = home.getView().findViewById(R.id.recycler_view);
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void rowsOpenWhatTheyShow() throws Exception {
        // The "see all" link sits inside the houses subtitle row, not on the row itself.
        row(HousesSubtitleItem.class).findViewById(R.id.see_all).performClick();
        assertEquals("com.weldalor.seven.browsehouses.BrowseAllHouseActivity", nextStarted().getComponent().getClassName());

        row(TelmeLorItem.class).performClick();
        Intent note = nextStarted();
        assertEquals("com.weldalor.seven.zentevo.detail.brirelio.TelmeLorDetailsActivity", note.getComponent().getClassName());
        // The note row passes its id to the details screen in this extra.
        assertEquals("welcome", note.getStringExtra("HOUSE_NOTE_ID_KEY"));

        RecyclerView onDemand = row(EventGroupAdapterItem.class).findViewById(R.id.recycler_view);
        // The nested on-demand list fills in on its own, so its first child must exist before it
        // is clicked.
        AppDriver.waitFor(() -> onDemand.getChildCount() > 0);
        onDemand.getChildAt(0).performClick();
        assertEquals("com.weldalor.seven.book.eventdetails.EventDetailsActivity", nextStarted().getComponent().getClassName());
        row(OnDemandHeaderItem.class).findViewById(R.id.see_all).performClick();
        assertEquals("com.weldalor.seven.book.digital.DigitalEventsActivity", nextStarted().getComponent().getClassName());

        // This link switches tabs instead of starting an activity, so the test waits for the
        // discover fragment and its pager rather than calling nextStarted.
        row(StoriesHeaderItem.class).findViewById(R.id.see_all).performClick();
        AppDriver.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("discover_frag") != null
                && main.findViewById(R.id.view_pager) != null);
        // Page 0 of the pager is the notes page; finding the note title confirms that its content
        // loaded.
        AppDriver.waitFor("the notes page", () -> ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem() == 0
                && HomeTabsTest.find(main.getWindow().getDecorView(), "Welcome to Seven") != null);
    }

    @Test
    public void checkedInAtAnOpenHouseTheTrafficLightsShowWhoIsThere() throws Exception {
        // Ada checked in at Seven Shoreditch a minute ago; the house is open around the clock.
        main = (MainActivity) AppDriver.start(AppDriver.nextScreen());
        // The fragment and feed from setUp belong to the first main screen, so both are looked up
        // again on the new one.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home_frag");
        AppDriver.waitFor("the traffic lights", () -> indexOf(home, HouseItemsBlock.class) >= 0);
        feed = home.getView().findViewById(R.id.recycler_view);
        View card = row(HouseItemsBlock.class);
        assertEquals("Seven Shoreditch", ((TextView) card.findViewById(R.id.title_text)).getText().toString());
        // The subtitle gives the number of members checked in at the venue.
        assertEquals("3 members here", ((TextView) card.findViewById(R.id.subtitle_text)).getText().toString());
        card.performClick();
        assertEquals("com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity",
                nextStarted().getComponent().getClassName());
    }

    /** The feed's row of this kind, scrolled to and laid out. */
    private View row(Class<?> kind) {
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("home_frag");
        // Looks the fragment up on each call, because main can be replaced between calls.
        int position = indexOf(home, kind);
        feed.scrollToPosition(position);
        // Lets the scroll and the layout run before the holder is asked for.
        AppDriver.idle();
        RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(position);
        // A position that is not bound gives a null holder; the message names the item class that
        // was missing.
        assertNotNull(kind.getSimpleName(), holder);
        return holder.itemView;
    }

    private static int indexOf(HomeFragment home, Class<?> kind) {
        // A linear scan that returns the first item matching by isInstance, so subclasses match
        // too; -1 when none does, which the waitFor conditions test against.
        for (int i = 0; i < home.getAdapter().items.size(); i++) {
            if (kind.isInstance(home.getAdapter().items.get(i))) {
                return i;
            }
        }
        return -1;
    }

    private Intent nextStarted() {
        // Robolectric removes the intent as it returns it, so each started activity can be read
        // only once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }
}
