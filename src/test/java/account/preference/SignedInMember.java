package account.preference;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import app.core.result.Result;
import stubs.backend.StubBackend;

/**
 * Test set-up for the menu screens: the stub backend as the app's server, and the member signed
 * in the way the app signs in (AccountInteractor.login: tokens, account, venue sync).
 */
public final class SignedInMember {
    public final StubBackend server;

    private SignedInMember(StubBackend server) {
        this.server = server;
    }

    public static SignedInMember ada() throws Exception {
        loadTimeZones();
        StubBackend server = StubBackend.start();
        System.setProperty("seven.server.url", server.baseUrl());
        Result signedIn = (Result) MenuInjectors.accountInteractorProvider.get()
                .login("ada@example.com", "ada-pass-1", "YOUR_CLIENT_SECRET", "YOUR_CLIENT_ID").blockingGet();
        assertTrue(String.valueOf(signedIn), signedIn instanceof Result.Value);
        // The first run of the venue sync that signing in schedules (VenueWorker's call).
        assertTrue(MenuInjectors.venueRepoProvider.get().fetchVenues() instanceof Result.Value);
        idle();
        return new SignedInMember(server);
    }

    private static boolean timeZonesLoaded;

    /**
     * The time-zone data the app reads dates with (threetenabp's TZDB.dat; the Robolectric app has
     * no library assets and its Application does not load them).
     */
    private static synchronized void loadTimeZones() {
        if (!timeZonesLoaded) {
            timeZonesLoaded = true;
            try {
                org.threeten.bp.zone.ZoneRulesInitializer.setInitializer(new org.threeten.bp.zone.ZoneRulesInitializer() {
                @Override
                protected void initializeProviders() {
                    try (java.io.InputStream in = new java.io.FileInputStream(
                            "target/aars/threetenabp-1.3.0/assets/org/threeten/bp/TZDB.dat")) {
                        org.threeten.bp.zone.ZoneRulesProvider.registerProvider(
                                new org.threeten.bp.zone.TzdbZoneRulesProvider(in));
                    } catch (java.io.IOException e) {
                        throw new IllegalStateException(e);
                    }
                }
            });
            } catch (IllegalStateException alreadyLoaded) {
                // loaded by earlier code of this run
            }
        }
    }

    /** Runs the main looper until the condition holds (background calls answer meanwhile). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void stop() {
        server.stop();
    }
}
