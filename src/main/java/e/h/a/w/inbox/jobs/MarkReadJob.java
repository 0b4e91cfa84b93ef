/*
 * Marks one stored inbox message read in SQLite, only if it is still unread and the current time
 * falls inside its optional start and end dates.
 */
package e.h.a.w.inbox.jobs;

import app.client.sdk.storage.Storage;
import app.client.sdk.storage.sqlite.SqliteStorage;
import app.client.sdk.storage.sqlite.SqliteStorageBase;
import app.task.NamedRunnable;

import java.util.Objects;

public class MarkReadJob extends NamedRunnable {
    public final MessagesFragment manager;
    public final String messageId;

    public MarkReadJob(MessagesFragment manager, String name, Object[] args, String messageId) {
        super(name, args);
        this.manager = manager;
        this.messageId = messageId;
    }

    @Override // app.task.NamedRunnable
    public void execute() {
        Storage store = this.manager.storageHolder.storage();
        String id = this.messageId;
        // Throws NullPointerException before any SQL if the holder returns no storage.
        Objects.requireNonNull((SqliteStorage) store);
        // One millisecond timestamp is bound to both the start_date and end_date checks. is_dirty
        // becomes 1 unless the row was clean and already deleted: is_dirty=0 with is_deleted=1
        // stays 0.
        String currentTime = String.valueOf(System.currentTimeMillis());
        ((SqliteStorageBase) store).db.execSQL("UPDATE inbox_messages SET   is_read = 1,  is_dirty = CASE WHEN is_dirty=1 OR is_deleted=0 THEN 1 ELSE 0 END WHERE   id=? AND (start_date IS NULL OR start_date<?) AND (end_date IS NULL OR end_date>?) AND is_read=0", new String[]{id, currentTime, currentTime});
    }
}
