package stubs.firebase;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging's registration-token source (FirebaseMessaging.getToken,
 * which firebase-messaging 20.x does not have and which needs Google's servers): it hands out one
 * token per process, made up locally, as a completed task.
 */
public final class FirebaseTokenSource {
    private static final FirebaseTokenSource INSTANCE = new FirebaseTokenSource();

    private final String token = "stub-fcm-" + UUID.randomUUID();

    private FirebaseTokenSource() {
    }

    public static FirebaseTokenSource getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
