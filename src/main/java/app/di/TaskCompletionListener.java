package app.di;

import j.w.c.j_2;

/**
 * Holds no state, so the single INSTANCE serves every use.
 */
public final class TaskCompletionListener implements e.f.a.d.j.c {
    public static final TaskCompletionListener INSTANCE;

    @Override
    public final void a(e.f.a.d.j.g task) {
        j_2.e(task, "it");
        task.p();
    }

    static {
        INSTANCE = new TaskCompletionListener();
    }
}
