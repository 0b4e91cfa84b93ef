package e.f.c.l;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * FirebaseCrashlytics under its shrunk name: a is getInstance, b log, c recordException and e
 * setUserId. Each call goes straight to the shared Crashlytics instance.
 */
public final class e_2 {
    private final FirebaseCrashlytics crashlytics;

    private e_2(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    public static e_2 a() {
        return new e_2(FirebaseCrashlytics.getInstance());
    }

    public void b(String message) {
        crashlytics.log(message);
    }

    public void c(Throwable throwable) {
        crashlytics.recordException(throwable);
    }

    public void e(String userId) {
        crashlytics.setUserId(userId);
    }
}
