/*
 * Single shared OnCompleteListener, created once in the static initializer. On completion it
 * requires a non-null task and queries isSuccessful, returning nothing.
 */
package app.di;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompletionListener implements OnCompleteListener {
    public static final TaskCompletionListener INSTANCE;

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        task.isSuccessful();
    }

    static {
        INSTANCE = new TaskCompletionListener();
    }
}
