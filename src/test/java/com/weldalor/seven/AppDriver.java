package com.weldalor.seven;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.DefaultTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import account.preference.MenuInjectors;
import app.core.result.Result;
import app.di.component.AppComponentImpl;
import app.notification.NavigationRouter;
import app.notification.NotificationType;
import stubs.backend.StubBackend;

/**
 * Drives the app as a member does: the stub backend as its server, a seeded member signed in the
 * way the sign-in form does it, the screens it starts followed and its server calls waited for.
 */
public final class AppDriver {
    private AppDriver() {}

    /** The app's architecture-components background tasks (list pages, Room queries) not yet done. */
    private static final AtomicInteger backgroundTasks = new AtomicInteger();

    static {
        DefaultTaskExecutor executor = new DefaultTaskExecutor();
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override
            public void executeOnDiskIO(Runnable task) {
                backgroundTasks.incrementAndGet();
                executor.executeOnDiskIO(() -> {
                    try {
                        task.run();
                    } finally {
                        backgroundTasks.decrementAndGet();
                    }
                });
            }

            @Override
            public void postToMainThread(Runnable task) {
                executor.postToMainThread(task);
            }

            @Override
            public boolean isMainThread() {
                return executor.isMainThread();
            }
        });
    }

    /** The stub backend, with nobody signed in, as the app's every server. */
    public static StubBackend server() throws Exception {
        loadTimeZones();
        StubBackend server = StubBackend.start();
        System.setProperty("seven.server.url", server.baseUrl());
        // The device's clock, set to the time as a phone's is (Robolectric's starts elsewhere).
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // The device's network, up as a phone's is: connected and validated, the state WorkManager
        // waits for before it runs work that needs the network (the venue sync).
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // WorkManager as a new process starts it, with this application's configuration: the one an
        // earlier test of this JVM started, and its constraint trackers (statics), hold that test's
        // graph and device state, so they stop.
        WorkManagerImpl earlier = WorkManagerImpl.getInstance();
        if (earlier != null) {
            ((ExecutorService) earlier.getConfiguration().getExecutor()).shutdownNow();
            ((ExecutorService) earlier.getConfiguration().getTaskExecutor()).shutdownNow();
            earlier.getWorkDatabase().close();
        }
        Trackers.setInstance(null);
        Configuration configuration = ((Configuration.Provider) context).getWorkManagerConfiguration();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        return server;
    }

    /**
     * Stops the stub once the app's list loads have ended and the main looper has been posted nothing
     * for a tenth of a second (the app's other answers have landed and run), so that none fails
     * against the stopped stub or posts into the next test's main looper, where it would run before
     * that test's application exists.
     */
    public static void stop(StubBackend server) {
        do {
            waitFor("the app's background work", () -> backgroundTasks.get() == 0);
        } while (backgroundTasks.get() > 0);
        long end = System.currentTimeMillis() + 5_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 100 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        server.stop();
    }

    /** The stub backend with this seeded member signed in (AccountInteractor.login, as the form does). */
    public static StubBackend signIn(String email, String password) throws Exception {
        StubBackend server = server();
        logIn(email, password);
        return server;
    }

    /** Signs this seeded member in on the running stub, in place of whoever was signed in. */
    public static void logIn(String email, String password) {
        Result signedIn = (Result) component().accountInteractorProvider.get()
                .login(email, password, "YOUR_CLIENT_SECRET", "YOUR_CLIENT_ID").blockingGet();
        if (!(signedIn instanceof Result.Value)) {
            throw new AssertionError("sign-in failed: " + signedIn);
        }
        idle();
    }

    /** Ada (every gate passed) signed in, once the venue sync that signing in schedules has run. */
    public static StubBackend ada() throws Exception {
        StubBackend server = signIn("ada@example.com", "ada-pass-1");
        waitForVenues();
        return server;
    }

    /** Waits for the app's own venue sync (VenueWorker, run by WorkManager) to have stored the venues. */
    public static void waitForVenues() {
        waitFor("the venue sync", () -> !MenuInjectors.venueRepoProvider.get().getVenues().isEmpty());
    }

    public static AppComponentImpl component() {
        return (AppComponentImpl) App.appComponent;
    }

    /** The screen the app opens next for the signed-in member (as the splash and the sign-in form ask). */
    public static Intent nextScreen() {
        AppComponentImpl c = component();
        NavigationRouter router = new NavigationRouter(c.authSessionProvider.get(), c.userManager(), c.featureFlagsProvider.get());
        return NavigationRouter.createIntent(router, c.context, false, "", NotificationType.NOT_NOTIFICATION, true, false, 62);
    }

    private static boolean timeZonesLoaded;

    /**
     * The time-zone data the app reads dates with (threetenabp's TZDB.dat; the Robolectric app has
     * no library assets and its Application does not load them).
     */
    private static synchronized void loadTimeZones() {
        if (timeZonesLoaded) {
            return;
        }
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

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor("a condition", condition);
    }

    /** Runs the main looper until the condition holds (the app's calls run on background threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                // What the main thread was posted with the answer runs too.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity this intent names, as the system would, and brings it to the screen. */
    public static Activity start(Intent intent) throws Exception {
        // A launcher alias names its target activity.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        String name = info.targetActivity != null ? info.targetActivity : intent.getComponent().getClassName();
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the activity to start another screen, then starts it. */
    public static Activity next(Activity from) throws Exception {
        waitFor("a screen after " + from.getClass().getSimpleName(),
                () -> shadowOf(from).peekNextStartedActivity() != null);
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** The texts shown on the activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Taps the shown text as a member does: the nearest clickable view holding it (a list row, a
     * button), after laying the screen out so that list rows exist.
     */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text shown in this view (a dialog's), as click(Activity, String) does. */
    public static void click(View root, String text) {
        View view = find(layOut(root), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + root);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** The texts of the whole screen, lists included, as if it were tall enough to show them all. */
    public static List<String> allTexts(Activity activity) {
        layOut(activity.getWindow().getDecorView());
        return visibleTexts(activity);
    }

    /** The texts shown in this view (a dialog's), laid out as allTexts(Activity) does. */
    public static List<String> allTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(layOut(root), texts);
        return texts;
    }

    private static View layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 8000);
        return root;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
