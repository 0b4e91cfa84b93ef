/*
 * Hosts the discover tab's fragment in a plain AppCompatActivity and clicks a house note's title
 * to capture the intent it starts. That intent is then started as its own activity. The details
 * list is measured tall so every block is laid out before its texts are searched. The screen is
 * then rebuilt through recreate, and its block count is checked after the configuration change.
 */
package app.telmelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeTabsTest;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** A house note opened from discover's house notes shows its header, text, image and video blocks. */
@RunWith(RobolectricTestRunner.class)
public class HouseNoteDetailsTest {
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
    public void aHouseNoteShowsItsBlocks() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, MainActivity.tabFragments.get("discover_frag").invoke(), "discover_frag").commit();
        View root = host.getWindow().getDecorView();
        AppDriver.waitFor(() -> HomeTabsTest.find(root, "The film club returns") != null);
        ((View) HomeTabsTest.find(root, "The film club returns").getParent()).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals("film-club", opened.getStringExtra("HOUSE_NOTE_ID_KEY"));

        Activity details = AppDriver.start(opened);
        RecyclerView blocks = details.findViewById(R.id.house_note_details_rv);
        // Blocks arrive only after the note is fetched, so the wait is on the adapter's count.
        AppDriver.waitFor("the note's blocks", () -> blocks.getAdapter().getItemCount() == 5);
        // At exactly 1080 by 20000 pixels the list is tall enough for all five blocks to be bound
        // at once, so the text search and findViewById below reach each of them.
        blocks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        blocks.layout(0, 0, 1080, 20000);
        View page = details.getWindow().getDecorView();
        assertNotNull(HomeTabsTest.find(page, "The film club returns"));
        assertNotNull(HomeTabsTest.find(page, "Every Sunday at six, a classic on the big screen."));
        assertNotNull(HomeTabsTest.find(page, "The cinema room"));
        assertNotNull(HomeTabsTest.find(page, "Cinema is a matter of what's in the frame."));
        // the hero image is the collapsing header; the YouTube block waits on its thumbnail
        assertNotNull(details.findViewById(R.id.header_image));
        assertEquals(View.VISIBLE, blocks.findViewById(R.id.clickable_layout).getVisibility());

        // turned, the screen fetches the note again, and the hero image stays the header alone
        Activity turned = Robolectric.buildActivity(details.getClass(), opened).setup().recreate().get();
        RecyclerView again = turned.findViewById(R.id.house_note_details_rv);
        // Waiting for at least five, idling, then asserting exactly five catches a second fetch
        // that appends blocks instead of replacing them.
        AppDriver.waitFor("the note's blocks again", () -> again.getAdapter().getItemCount() >= 5);
        AppDriver.idle();
        assertEquals(5, again.getAdapter().getItemCount());
    }
}
