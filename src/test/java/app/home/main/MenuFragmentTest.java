/*
 * Opens the menu through the header button of MainActivity against a stub backend. openMenu clicks
 * the button, takes the menu fragment's view and waits until a booking row appears. The first test
 * checks the expected row texts, that "see all" is hidden, and that tapping a booking opens
 * booked-table details for booking 3502. The second checks how the folded stack's top card looks.
 * It then checks that a first tap only unfolds the stack, starting nothing, and that a second tap
 * opens event 501.
 */
package app.home.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.main.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.notification.menu.NotificationMenuAdapter;
import app.notification.menu.model.NotificationItem;
import stubs.backend.StubBackend;

/**
 * The menu behind the main screen's content sheet, as the header's menu button shows it to
 * Ada: her notifications, her house's hours, her upcoming bookings, her card and the invite
 * banner; and the notification stack, which a tap unfolds before a notification opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.ada();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    private static View openMenu(MainActivity main) {
        main.findViewById(R.id.header_menu).performClick();
        // The fragment's root view is the list itself; the stack test casts it to a RecyclerView.
        View menu = main.getSupportFragmentManager().findFragmentById(R.id.menu_fragment).getView();
        AppDriver.waitFor("the menu", () -> AppDriver.allTexts(menu).contains("The Terrace"));
        return menu;
    }

    @Test
    public void menuShowsTheMembersRowsAndOpensABooking() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.nextScreen());
        View menu = openMenu(main);
        List<String> texts = AppDriver.allTexts(menu);
        for (String row : new String[]{"Supper Club is open for booking", "Seven Shoreditch", "Show membership card",
                "Upcoming", "The Kitchen", "Ada Lovelace", "Invite guests to the house"}) {
            // The message includes every text found, so a failure shows what the menu did hold.
            assertTrue(row + " in " + texts, texts.contains(row));
        }
        // seven bookings or fewer: no "see all"
        assertEquals(View.GONE, menu.findViewById(R.id.see_all).getVisibility());

        AppDriver.click(menu, "The Terrace");
        Intent booking = shadowOf(main).getNextStartedActivity();
        assertEquals("com.weldalor.seven.book.table.booked.BookedTableDetailsActivity", booking.getComponent().getClassName());
        assertEquals("3502", booking.getStringExtra("EXTRA_BOOKING_ID"));
    }

    @Test
    public void foldedNotificationStackUnfoldsBeforeANotificationOpens() throws Exception {
        MainActivity main = (MainActivity) AppDriver.start(AppDriver.nextScreen());
        View menu = openMenu(main);
        NotificationMenuAdapter stack = (NotificationMenuAdapter) ((androidx.recyclerview.widget.RecyclerView) menu).getAdapter();
        // The stack starts folded, that is, not activated.
        assertFalse(stack.isActivated());
        // once the rows have settled, the folded stack's top card shows
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View card = ((androidx.recyclerview.widget.RecyclerView) menu).findViewHolderForAdapterPosition(0).itemView;
        // The top card must be fully opaque, with no tolerance.
        assertEquals(1f, card.getAlpha(), 0f);
        // a solid card, over the ones folded under it, with its text readable on it
        int background = ((ColorDrawable) card.getBackground()).getColor();
        // The background's alpha must be 0xFF, so the cards folded under it cannot show through.
        assertEquals(0xFF, Color.alpha(background));
        int title = ((TextView) card.findViewById(R.id.title)).getCurrentTextColor();
        // Luminance runs from 0 to 1, so the title and background must differ by more than half
        // that range; white text at 1.0 on a background below 0.5 passes.
        assertTrue(Math.abs(Color.luminance(background) - Color.luminance(title)) > 0.5f);

        AppDriver.click(menu, "Supper Club is open for booking");
        assertTrue(stack.isActivated());
        // The first tap only unfolds the stack; no activity is started.
        assertNull(shadowOf(main).getNextStartedActivity());

        AppDriver.click(menu, "Supper Club is open for booking");
        // With the stack unfolded, the same row now opens its event.
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals("com.weldalor.seven.book.eventdetails.EventDetailsActivity", event.getComponent().getClassName());
        assertEquals("501", event.getStringExtra("event_id"));
    }
}
