package app.di;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import j.w.c.j_2;

/**
 * Holds no state, so the single INSTANCE serves every use.
 */
public final class TaskCompletionListener implements OnCompleteListener {
    public static final TaskCompletionListener INSTANCE;

    @Override
    public final void onComplete(Task task) {
        j_2.e(task, "it");
        task.isSuccessful();
    }

    static {
        INSTANCE = new TaskCompletionListener();
    }
}
