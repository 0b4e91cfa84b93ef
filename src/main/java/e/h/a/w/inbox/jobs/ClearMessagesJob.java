/*
 * Clears stored messages when run; the storage must be a SqliteStorage, because execute casts it
 * and any other Storage type throws ClassCastException.
 */
package e.h.a.w.inbox.jobs;

import app.client.sdk.storage.Storage;
import app.client.sdk.storage.sqlite.SqliteStorage;
import app.task.NamedRunnable;

public final class ClearMessagesJob extends NamedRunnable {
    public final Storage store;

    public ClearMessagesJob(String name, Object[] args, Storage store) {
        super(name, args);
        this.store = store;
    }

    @Override // app.task.NamedRunnable
    public void execute() {
        ((SqliteStorage) this.store).clearMessages(null);
    }
}
