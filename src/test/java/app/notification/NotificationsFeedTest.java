/*
 * Runs the event-notification flow against the stub backend signed in as Ada, using
 * NotificationViewModel from the app's component. The test loads the feed, opens the first item's
 * event through EventRepository, marks it read, and then clears the events group. The clear step
 * uses the options sheet, hosted by OptionsTarget, to get the user's choice. The helpers re-read
 * the notifications from the server through the request gateway, so each check covers server state
 * as well as what the view model shows.
 */
package app.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.notification.Notification;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.result.Result;
import app.deeplink.EventRepository;
import app.network.api.request.NotificationsRequest;
import app.notification.menu.NotificationOptionsSheet;
import app.notification.menu.model.NotificationItem;
import app.notification.viewmodel.NotificationViewModel;
import stubs.backend.StubBackend;

/**
 * The member's event notifications are loaded, one opens its event, opening marks it read on
 * the server, and "clear all" (the options sheet) clears the feed there too.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsFeedTest {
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
    public void notificationsAreShownOpenedMarkedReadAndCleared() {
        NotificationViewModel feed = AppDriver.component().provider(NotificationViewModel.class).get();
        feed.dismissNotification(0);
        // The feed counts as loaded once the LiveData holds any list, even an empty one.
        AppDriver.waitFor("the notifications", () -> feed.getNotifications().getValue() != null);
        List<String> titles = new ArrayList<>();
        for (NotificationItem item : feed.getNotifications().getValue()) {
            titles.add(item.getTitle());
        }
        // the connection request has no event trigger and stays out of this feed
        assertEquals(List.of("Supper Club is open for booking", "You have a place at Film: Metropolis"), titles);
        // The loading flag is still true after the list arrives; it becomes false only after the
        // click at onItemClick below.
        assertEquals(Boolean.TRUE, feed.isLoading().getValue());

        NotificationItem supperClub = feed.getNotifications().getValue().get(0);
        EventRepository links = AppDriver.component().eventRepositoryProvider.get();
        links.openEvent(supperClub.getNavigationResourceId(), supperClub.getNavigationScreen(), supperClub.getNavigationTrigger());
        // The event repository publishes the intent built by openEvent, and the test waits until
        // that intent is available.
        AppDriver.waitFor("the event", () -> links.observeResults().d() != null);
        assertEquals(Uri.parse("apps://members.club.example/eventdetails/501?screen=EventDetails"), ((Intent) links.observeResults().d()).getData());
        // Clicking the item marks it seen. The test waits for the local copy first, then checks
        // that notification 1501 is seen on the server.
        feed.onItemClick(supperClub, true, false, false);
        AppDriver.waitFor("the notification read", () -> feed.getNotifications().getValue().get(0).getSeen());
        assertEquals(Boolean.FALSE, feed.isLoading().getValue());
        assertTrue(serverNotification("1501").getSeen());

        // the options sheet's "clear all" goes back to the feed's screen, which clears the feed
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OptionsTarget screen = new OptionsTarget();
        activity.getSupportFragmentManager().beginTransaction().add(screen, "feed").commitNow();
        NotificationOptionsSheet sheet = new NotificationOptionsSheet();
        // The sheet reports the user's choice to its target fragment's onActivityResult, where
        // OptionsTarget keeps it.
        sheet.setTargetFragment(screen, 101010);
        sheet.show(activity.getSupportFragmentManager(), "options");
        AppDriver.idle();
        sheet.requireView().findViewById(R.id.clear_all).performClick();
        // Clear all reports 1.
        assertEquals(1, screen.choice);
        // OptionsTarget only records the choice, so the test triggers the clear on the view model
        // itself.
        feed.onSeeAllClick();
        // After clearing, only notification 1502 remains on the server.
        AppDriver.waitFor("the events group cleared", () -> serverNotifications().size() == 1);
        assertEquals("1502", ((Notification) serverNotifications().get(0)).getId());
        assertTrue(feed.getNotifications().getValue().isEmpty());
        // After clear all, the sheet has removed itself from the fragment manager.
        assertFalse(sheet.isAdded());
    }

    /** A screen that hosts the options sheet and keeps its answer. */
    public static final class OptionsTarget extends Fragment {
        int choice = -1;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // -1 stays in place when the result carries no choice.
            choice = data.getIntExtra("notification_options_result", -1);
        }
    }

    private static List<?> serverNotifications() {
        // Reads the list straight from the server through the request gateway rather than through
        // the view model; an error result makes the cast fail.
        Result listed = AppDriver.component().coreRequestGatewayProvider.get().fetchNow(new NotificationsRequest());
        return (List<?>) ((Result.Value) listed).value;
    }

    /**
     * Throws an AssertionError when no notification on the server has the given id.
     */
    private static Notification serverNotification(String id) {
        for (Object notification : serverNotifications()) {
            if (id.equals(((Notification) notification).getId())) {
                return (Notification) notification;
            }
        }
        throw new AssertionError("no notification " + id);
    }
}
