/*
 * Checks the two ways the splash screen's version check leaves the normal path. Each test sets the
 * stub server's state, starts a new splash through splashNext(), and asserts which screen it opens
 * next. AppDriver.server() gives a backend with no sign-in, so only the version check decides the
 * route.
 */
package app.onboarding;

import com.weldalor.seven.AppDriver;
import stubs.backend.StubBackend;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.weldalor.seven.R;
import com.weldalor.seven.splash.SplashActivity;
import com.weldalor.seven.splash.forceupdate.ForceUpdateActivity;
import com.weldalor.seven.splash.maintenance.ServerMaintenanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash's version check sends a too-old app to the update screen, a down server to the maintenance one. */
@RunWith(RobolectricTestRunner.class)
public class SplashGatesTest {
    private StubBackend server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.server();
    }

    @After
    public void tearDown() {
        AppDriver.stop(server);
    }

    /**
     * Builds a new splash each time it is called and waits until that splash has started its next
     * screen, then consumes that intent.
     */
    private Intent splashNext() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppDriver.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void tooOldVersionOpensForceUpdateWhoseButtonOpensTheStore() throws Exception {
        // A minimum version of 99.0.0 is above the app's own version, so the splash routes to the
        // force-update screen.
        server.setMinimumAppVersion("99.0.0");
        Intent next = splashNext();
        assertEquals(ForceUpdateActivity.class.getName(), next.getComponent().getClassName());

        ForceUpdateActivity update = Robolectric.buildActivity(ForceUpdateActivity.class, next).setup().get();
        update.findViewById(R.id.primary_button).performClick();
        AppDriver.idle();
        Intent store = shadowOf(update).getNextStartedActivity();
        // The update button opens the app's store page with a plain VIEW intent.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.weldalor.seven", store.getDataString());
    }

    @Test
    public void serverDownOpensMaintenance() throws Exception {
        // With maintenance on, the splash opens the maintenance screen instead of continuing.
        server.setMaintenance(true);
        assertEquals(ServerMaintenanceActivity.class.getName(), splashNext().getComponent().getClassName());
    }
}
