/*
 * Merges a received batch of inbox messages with the rows already stored in SQLite and writes each
 * merged message back. It then passes the batch's ids to deleteByIds and, on the main thread,
 * notifies the fragment's listeners and refreshes the fragment. Local read and deleted flags win
 * only when the stored row has no version or the same version.
 */
package e.h.a.w.inbox.jobs;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;

import app.Utils;
import app.util.Logger;
import app.client.sdk.storage.Storage;
import app.client.sdk.storage.sqlite.SqliteStorage;
import app.client.sdk.storage.sqlite.SqliteStorageBase;
import app.task.NamedRunnable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SyncMessagesJob extends NamedRunnable {
    public final MessagesFragment manager;
    public final List messages;

    public SyncMessagesJob(MessagesFragment manager, String name, Object[] args, List messages) {
        super(name, args);
        this.manager = manager;
        this.messages = messages;
    }

    @Override // app.task.NamedRunnable
    public void execute() {
        Storage store = this.manager.storageHolder.storage();
        Utils.SecurityProvider provider = this.manager.storageHolder.securityProvider;
        ArrayList<String> keep = new ArrayList<>(this.messages.size());
        for (Object obj : this.messages) {
            InboxMessage message = (InboxMessage) obj;
            // Stays true for new rows and version mismatches; only a stored row with the same
            // version and a non-null seenAt keeps the message out of the unread list.
            boolean unread = true;
            keep.add(message.id);
            String msgId = message.id;
            SqliteStorage sqliteStorage = (SqliteStorage) store;
            Objects.requireNonNull(sqliteStorage);
            // Only the first matching row is read, and the cursor is closed whether or not it had
            // one.
            Cursor cursor = sqliteStorage.query(SqliteStorage.COLUMNS, "id=?", new String[]{msgId});
            Storage.StoredMessage storedMessage = null;
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    storedMessage = SqliteStorage.toStoredMessage(cursor);
                }
                cursor.close();
            }
            if (storedMessage != null) {
                String version = storedMessage.version;
                if (version == null) {
                    boolean deleted = storedMessage.isDeleted;
                    message.isDeleted = deleted;
                    boolean read = storedMessage.isRead;
                    message.isRead = read;
                } else {
                    // On a version mismatch the incoming read and deleted flags are kept, but the
                    // dirty flag is still copied below.
                    if (version.equals(message.version)) {
                        boolean deleted = storedMessage.isDeleted;
                        message.isDeleted = deleted;
                        boolean read = storedMessage.isRead;
                        message.isRead = read;
                        if (storedMessage.seenAt != null) {
                            unread = false;
                        }
                    }
                }
                boolean dirty = storedMessage.isDirty;
                message.isDirty = dirty;
                // A positive readCount forces the message read, whatever the stored state.
                if (message.readCount > 0) {
                    message.isRead = true;
                }
                // Example: stored row read and not deleted, incoming readCount 0, so the message
                // becomes dirty. A stored deleted row always makes it dirty.
                if (!storedMessage.isDeleted) {
                    if (storedMessage.isRead) {
                        if (message.readCount == 0) {
                            message.isDirty = true;
                        }
                    }
                } else {
                    message.isDirty = true;
                }
            }
            // Runs for every message, stored before or not, with the merged flags.
            sqliteStorage.updateMessage(message, provider);
            if (unread) {
                this.manager.unread.add(message);
            }
        }
        Objects.requireNonNull((SqliteStorage) store);
        // An empty batch calls delete with a null selection instead of passing an empty id list.
        if (keep.size() == 0) {
            ((SqliteStorageBase) store).delete(null, null);
        } else {
            // A cleanup failure is logged and swallowed, so the listener notification below still
            // runs.
            try {
                ((SqliteStorageBase) store).deleteByIds("inbox_messages", keep, true);
            } catch (Exception e) {
                Logger.warn(SqliteStorage.TAG, "Unable to clean up %s table.", "inbox_messages");
            }
        }
        // Listener calls and the refresh run on the main looper, after all storage writes above.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                MessagesFragment messagesFragment = SyncMessagesJob.this.manager;
                List messages = SyncMessagesJob.this.messages;
                synchronized (messagesFragment.listeners) {
                    if (!messagesFragment.listeners.isEmpty()) {
                        for (InboxCallbacks.Callback callback : messagesFragment.listeners) {
                            if (callback != null) {
                                // Null callbacks are skipped and each callback's exception is
                                // caught, so one failing listener does not stop the rest. They
                                // receive the same message objects changed above.
                                try {
                                    callback.onMessages(messages);
                                } catch (Exception e2) {
                                    Logger.error(InboxCallbacks.TAG, e2, "%s threw an exception while processing the inbox messages response", callback.getClass().getName());
                                }
                            }
                        }
                    }
                }
                // Refresh runs after every listener has been called, outside the listeners lock.
                SyncMessagesJob.this.manager.refresh(true);
            }
        });
    }
}
