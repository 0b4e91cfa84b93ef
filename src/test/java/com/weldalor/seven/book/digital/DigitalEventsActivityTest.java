/*
 * Opens the on-demand events list for a signed-in stub member and lays its RecyclerView out by
 * hand until rows exist. It then checks which titles are visible, clicks the first row, and reads
 * the details intent that Robolectric recorded.
 */
package com.weldalor.seven.book.digital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

/** The on-demand events list shows the streamed events; a tile opens the event's details. */
@RunWith(RobolectricTestRunner.class)
public class DigitalEventsActivityTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        // A signed-in stub from AppDriver, handed back in tearDown.
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void onDemandEventOpensItsDetails() throws Exception {
        DigitalEventsActivity activity = (DigitalEventsActivity) AppDriver.start(
                new Intent(AppDriver.component().context, DigitalEventsActivity.class));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        AppDriver.waitFor("the on-demand events", () -> {
            // Robolectric does not lay the list out by itself here. It is measured and laid out at
            // 1080 by 2400 on every try; without this, getChildCount stays zero.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 2400);
            return list.getChildCount() > 0;
        });
        assertTrue(AppDriver.visibleTexts(activity).contains("A Tour of Seven Shoreditch"));
        // A title that must not be among the visible rows.
        assertTrue(!AppDriver.visibleTexts(activity).contains("Supper Club"));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        // Row 0 must be the event whose details intent carries id 2001.
        list.getChildAt(0).performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(EventDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2001", details.getStringExtra(EventDetailsActivity.EVENT_ID));
    }
}
