/*
 * Checks the icon switch for a FRIENDS member. Confirming the dialog starts AppIconService with
 * the subscription type. Running that service enables the Friends launcher alias, disables the
 * default one and opens the main screen. The service is run by hand with buildIntentService,
 * because Robolectric only records started services.
 */
package com.weldalor.seven.branding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import com.weldalor.seven.AppDriver;
import com.weldalor.seven.branding.launcher.DefaultLauncherAlias;
import com.weldalor.seven.branding.launcher.FriendsLauncherAlias;
import com.weldalor.seven.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.StubBackend;

/** A FRIENDS member is shown the new icon; on OK the launcher switches to the Friends alias. */
@RunWith(RobolectricTestRunner.class)
public class AppIconTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.signIn("fay@example.com", "fay-pass-7");
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    @Test
    public void okSwitchesTheLauncherToTheMembershipsIcon() throws Exception {
        Activity activity = AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), AppIconActivity.class));
        // Starting the activity shows its dialog, which is the latest dialog Robolectric recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click, so the service start is recorded.
        AppDriver.idle();

        // The services started so far: the venue sync's foreground service (WorkManager's) may come first.
        Intent switchIcon = shadowOf(activity).getNextStartedService();
        // Each call removes one intent from the started-services queue, so the loop discards
        // earlier services until it reaches the icon service.
        while (!AppIconService.class.getName().equals(switchIcon.getComponent().getClassName())) {
            switchIcon = shadowOf(activity).getNextStartedService();
        }
        assertEquals("FRIENDS", switchIcon.getStringExtra("subscription_type"));
        // handleIntent runs the service's work on the test thread, so the package manager state is
        // set when it returns.
        Robolectric.buildIntentService(AppIconService.class, switchIcon).handleIntent();
        PackageManager packages = activity.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                packages.getComponentEnabledSetting(new ComponentName(activity, FriendsLauncherAlias.class)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                packages.getComponentEnabledSetting(new ComponentName(activity, DefaultLauncherAlias.class)));
        // After switching, the next started activity is the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
