/*
 * Exercises the push path against the stub backend. The post helper creates the messaging service
 * and hands it a data message built by the message helper, and the tests read the resulting
 * notification from the shadow NotificationManager. One test starts the splash with the
 * notification's content intent and follows the link it passes on. The open helper feeds a link to
 * the app's EventRepository and waits for what that produces. Each test runs between AppDriver.ada
 * in setUp and AppDriver.stop in tearDown, and the component that open reads is available only
 * between those calls.
 */
package com.weldalor.seven.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.deeplink.EventRepository;
import app.notification.dialog.InAppNotification;
import app.notification.dialog.InAppNotificationPresenterImpl;
import kotlin.Unit;
import stubs.backend.StubBackend;

/**
 * A data message becomes a notification that opens the splash with its deep link, which the
 * app hands on to the screen it names; a link to a past event shows the in-app notice.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Holds the backend returned by AppDriver.ada for the current test, kept so that tearDown can
     * hand it to AppDriver.stop.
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
    public void aDataMessageOpensTheEventThroughTheSplash() throws Exception {
        post(message("501", "EVENT_OPEN_FOR_BOOKING"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) expects at least one notification; an empty list throws here rather than failing
        // an assertion.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Supper Club", shadowOf(shown).getContentTitle().toString());
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        // The expected link carries the message's "id" as a path segment, and its screenName and
        // trigger values as query parameters.
        assertEquals(Uri.parse("apps://members.club.example/eventdetails/501?screen=eventdetails&trigger=EVENT_OPEN_FOR_BOOKING"), open.getData());

        // the splash hands the link on to the main screen, whose links open the event's details
        Activity splash = AppDriver.start(open);
        // The splash may start its next screen only after asynchronous work.
        // peekNextStartedActivity polls without consuming the intent, and getNextStartedActivity
        // then takes it.
        AppDriver.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Uri link = shadowOf(splash).getNextStartedActivity().getData();
        assertEquals(open.getData(), link);
        Object screen = open(link);
        // Opening the link keeps the eventdetails/501 path, but the resulting intent's only query
        // parameter is screen=EventDetails, and the trigger no longer appears.
        assertEquals(Uri.parse("apps://members.club.example/eventdetails/501?screen=EventDetails"), ((Intent) screen).getData());
    }

    @Test
    public void anUnavailableEventOrASignedOutDeviceShowsNoNotification() throws Exception {
        // The first message is posted while signed in, with the trigger "unavailable". The second
        // is posted after clearSession. The single emptiness check therefore requires that neither
        // produced a notification.
        post(message("501", "unavailable"));
        AppDriver.component().authSessionProvider.get().clearSession();
        post(message("502", "EVENT_OPEN_FOR_BOOKING"));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void aLinkToAPastEventShowsTheUnavailableNotice() throws Exception {
        // This link has only a trigger and no screen parameter. Its result is cast to
        // InAppNotification rather than Intent, so the repository must yield the notice for this
        // event.
        InAppNotification notice = (InAppNotification) open(Uri.parse("apps://members.club.example/eventdetails/506?trigger=EVENT_OPEN_FOR_BOOKING"));
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AtomicBoolean explored = new AtomicBoolean();
        // The callback returns Unit.INSTANCE because the presenter takes a Kotlin function.
        // Setting the flag proves that the primary button invokes it. The last argument is passed
        // as null.
        new InAppNotificationPresenterImpl().showInAppNotification(screen, notice, () -> {
            explored.set(true);
            return Unit.INSTANCE;
        }, null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.event_unavailable_header),
                ((TextView) dialog.findViewById(R.id.notification_dialog_headline)).getText().toString());
        dialog.findViewById(R.id.notification_dialog_primary_button).performClick();
        assertTrue(explored.get());
        // The same click must also dismiss the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void anEventsLinkOpensTheEventsList() {
        Intent list = (Intent) open(Uri.parse("apps://members.club.example/events"));
        assertEquals("events", list.getData().getPathSegments().get(0));
    }

    /**
     * Triggers the link, waits for a result and reads it again, all on the same repository
     * instance from the app component. Callers cast the Object to the type they expect, so an
     * unexpected result fails with ClassCastException.
     */
    private static Object open(Uri link) {
        EventRepository links = AppDriver.component().eventRepositoryProvider.get();
        links.openUri(link);
        AppDriver.waitFor("the linked screen", () -> links.observeResults().d() != null);
        return links.observeResults().d();
    }

    private static void post(RemoteMessage message) {
        // The service is built and created through Robolectric so that onCreate has run.
        // onMessageReceived is then called directly, without any delivery through Firebase.
        SohoFCMService service = Robolectric.buildService(SohoFCMService.class).create().get();
        service.onMessageReceived(message);
    }

    /**
     * Builds a data-only message. "id" feeds the deep link's path, "title" becomes the
     * notification title, and notificationId is derived as "n-" plus the id, for example "n-501".
     */
    private static RemoteMessage message(String eventId, String trigger) {
        Map<String, String> data = new HashMap<>();
        data.put("id", eventId);
        data.put("title", "Supper Club");
        data.put("alert", "Book your place at the long table.");
        data.put("trigger", trigger);
        data.put("screenName", "eventdetails");
        data.put("_sid", "SFMC");
        data.put("notificationId", "n-" + eventId);
        return new RemoteMessage.Builder("seven@fcm.example").setData(data).build();
    }
}
