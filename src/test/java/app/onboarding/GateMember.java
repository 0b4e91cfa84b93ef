package app.onboarding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weldalor.seven.App;

import java.util.function.BooleanSupplier;

import account.preference.MenuInjectors;
import app.core.result.Result;
import app.di.component.AppComponentImpl;
import stubs.backend.StubBackend;

/**
 * Test set-up for the start-up gates: the stub backend as the app's server and, when asked, a
 * seeded member signed in the way the sign-in form does it (AccountInteractor.login).
 */
public final class GateMember {
    public final StubBackend server;

    private GateMember(StubBackend server) {
        this.server = server;
    }

    /** The stub backend with nobody signed in. */
    public static GateMember server() throws Exception {
        StubBackend server = StubBackend.start();
        System.setProperty("seven.server.url", server.baseUrl());
        return new GateMember(server);
    }

    public static GateMember signIn(String email, String password) throws Exception {
        GateMember member = server();
        Result signedIn = (Result) MenuInjectors.accountInteractorProvider.get()
                .login(email, password, "YOUR_CLIENT_SECRET", "YOUR_CLIENT_ID").blockingGet();
        assertTrue(String.valueOf(signedIn), signedIn instanceof Result.Value);
        idle();
        return member;
    }

    public static AppComponentImpl component() {
        return (AppComponentImpl) App.appComponent;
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
