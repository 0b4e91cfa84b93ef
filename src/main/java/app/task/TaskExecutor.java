package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {

    public final ExecutorService executor;

    public TaskExecutor() {
        // This one thread runs submitted tasks one at a time, in the order they were submitted.
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        // The fixed pool is created but not kept.
        Executors.newFixedThreadPool(2);
        this.executor = newSingleThreadExecutor;
    }
}
