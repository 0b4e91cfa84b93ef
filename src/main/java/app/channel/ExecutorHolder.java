/*
 * Pairs a client session with a dispatcher built over a single-thread executor, which runs
 * submitted work one task at a time.
 */
package app.channel;

import java.util.concurrent.Executors;

public class ExecutorHolder {
    public final ClientSession session;

    public final Dispatcher executor = new Dispatcher(Executors.newSingleThreadExecutor());

    public ExecutorHolder(ClientSession session) {
        this.session = session;
    }
}
