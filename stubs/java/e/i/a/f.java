package e.i.a;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Stand-in for the unserved SendBird SDK: its API task queue (minified), which runs the chat
 * requests one after another off the main thread.
 */
public final class f {
    private static final ExecutorService QUEUE = Executors.newSingleThreadExecutor();

    private f() {
    }

    /** Queues the task. */
    public static <T> Future<T> a(Callable<T> task) {
        return QUEUE.submit(task);
    }
}
