/*
 * Writes one inbox message into SQLite when run, passing the storage holder's security provider to
 * updateMessage; a non-SqliteStorage storage makes the cast throw.
 */
package e.h.a.w.inbox.jobs;

import app.client.sdk.storage.sqlite.SqliteStorage;
import app.task.NamedRunnable;

public class UpdateMessageJob extends NamedRunnable {
    public final MessagesFragment manager;
    public final InboxMessage message;

    public UpdateMessageJob(MessagesFragment manager, String name, Object[] args, InboxMessage message) {
        super(name, args);
        this.manager = manager;
        this.message = message;
    }

    @Override // app.task.NamedRunnable
    public void execute() {
        ((SqliteStorage) this.manager.storageHolder.storage()).updateMessage(this.message, this.manager.storageHolder.securityProvider);
    }
}
