/*
 * Checks the notifications tab of SettingsActivity against the stub backend. open() waits for the
 * topic list, row() finds a topic's row by its header text, tap() clicks a switch and drains the
 * main looper, and checked() reads a switch. What the server stored is read straight through the
 * request gateway, by pushOn for a push topic and by emailOptIns for the e-mail opt-ins, and a
 * second open shows the screen reading it back. The marketing test reads the registration
 * manager's contact key and tag set as topics change.
 */
package app.settings.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.R;
import com.weldalor.seven.more.SettingsActivity;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core.result.Result;
import app.network.api.request.GetDeviceNotificationPreferences;
import app.network.api.request.UpdateCommunicationPreferenceRequest;
import app.util.MarketingClient;
import com.weldalor.seven.network.core.models.CommunicationPreference;
import com.weldalor.seven.network.core.models.DeviceNotificationPreferences;
import stubs.backend.StubBackend;

/**
 * The Settings screen's notifications tab shows each push topic with its push and e-mail
 * switches; what is switched is saved on the server (read back on the next visit), and the
 * marketing tags follow the topics.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class NotificationPreferencesTest {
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
    public void switchesAreSavedAndReadBack() throws Exception {
        Activity settings = open();
        // Only some topics have an e-mail switch: Partner offers shows it and Connections hides
        // it.
        assertTrue(row(settings, "Partner offers").findViewById(R.id.emailSwitch).getVisibility() == View.VISIBLE);
        assertTrue(row(settings, "Connections").findViewById(R.id.emailSwitch).getVisibility() == View.GONE);

        // Partner offers starts with push off and Events with e-mail on, as the read-back below
        // shows, so these two taps turn one on and one off without a dialog.
        tap(row(settings, "Partner offers"), R.id.pushSwitch);
        tap(row(settings, "Events"), R.id.emailSwitch);
        // turning a topic off asks first
        tap(row(settings, "Membership"), R.id.pushSwitch);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        // Confirming the dialog is what lets the switch end unchecked.
        assertFalse(checked(row(settings, "Membership"), R.id.pushSwitch));
        // The switches are saved by background calls that finish after the taps return, so the
        // server's copies are polled until the push flags and the e-mail opt-in match the taps.
        AppDriver.waitFor("the switches to be saved", () -> !pushOn("5001") && pushOn("5003")
                && Boolean.FALSE.equals(emailOptIns().getHouseSevenOptIn()));

        Activity again = open();
        assertTrue(checked(row(again, "Partner offers"), R.id.pushSwitch));
        assertFalse(checked(row(again, "Events"), R.id.emailSwitch));
        assertFalse(checked(row(again, "Membership"), R.id.pushSwitch));
        // Events' push was never tapped, so its staying on shows that the e-mail tap changed only
        // the e-mail switch.
        assertTrue(checked(row(again, "Events"), R.id.pushSwitch));
    }

    /** The app's start starts the marketing SDK: signing in sets the contact key, the topics the tags. */
    @Test
    public void theMarketingTagsFollowTheTopics() throws Exception {
        Activity settings = open();
        AppDriver.idle();
        assertEquals("1001", MarketingClient.getInstance().registration.registrationManager.contactKey);
        // The same set object is read again by the wait and the assertions below, so changes made
        // after this line show without fetching it again.
        Set<String> tags = MarketingClient.getInstance().registration.registrationManager.tags;
        // Events on; Membership on, and its tag marks it off; Connections and Partner offers off
        assertEquals(Set.of("events"), tags);
        tap(row(settings, "Connections"), R.id.pushSwitch);
        // Switching Connections on adds its tag once the topic is saved, and the events tag stays.
        AppDriver.waitFor("the topic to be saved", () -> tags.contains("connections"));
        assertEquals(Set.of("events", "connections"), tags);
    }

    private static boolean pushOn(String topic) {
        // Fetches the device's push preferences from the server and returns the enabled flag of
        // the entry whose id matches; an unknown id fails the test rather than reading as off.
        Result saved = AppDriver.component().coreRequestGatewayProvider.get().fetchNow(new GetDeviceNotificationPreferences());
        for (Object preference : (List<?>) ((Result.Value) saved).value) {
            if (topic.equals(((DeviceNotificationPreferences) preference).getId())) {
                return ((DeviceNotificationPreferences) preference).getEnabled();
            }
        }
        throw new AssertionError("no topic " + topic);
    }

    private static CommunicationPreference emailOptIns() {
        // The opt-ins are read by sending an update with a new CommunicationPreference and taking
        // the preference the server returns.
        Result saved = AppDriver.component().coreRequestGatewayProvider.get()
                .fetchNow(new UpdateCommunicationPreferenceRequest(new CommunicationPreference()));
        return (CommunicationPreference) ((Result.Value) saved).value;
    }

    private static Activity open() throws Exception {
        Activity settings = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        AppDriver.waitFor("the notification topics", () -> {
            RecyclerView list = settings.findViewById(R.id.recycler_view);
            // More than five bound rows means the adapter has laid out enough of the list for
            // row() to find its topics; the tall screen configured on the class lets every row be
            // laid out at once.
            return list != null && list.getAdapter() != null && list.getChildCount() > 5;
        });
        return settings;
    }

    private static View row(Activity activity, String topic) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only rows currently laid out as children are searched, so a topic beyond the screen's
        // height would not be found.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.sub_header);
            if (title != null && topic.equals(title.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + topic);
    }

    private static void tap(View row, int switchId) {
        row.findViewById(switchId).performClick();
        // Idling runs what the click posts, such as the confirmation dialog or the save's
        // follow-up, before the next step reads the screen.
        AppDriver.idle();
    }

    private static boolean checked(View row, int switchId) {
        return ((SwitchCompat) row.findViewById(switchId)).isChecked();
    }
}
