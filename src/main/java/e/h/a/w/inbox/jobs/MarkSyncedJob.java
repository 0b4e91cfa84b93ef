/*
 * Clears the is_dirty flag on inbox messages whose ids appear in a comma-separated list, marking
 * them synced. TextUtils.split turns "a,b" into ids a and b, and turns an empty string into no
 * ids, so no update runs.
 */
package e.h.a.w.inbox.jobs;

import android.content.ContentValues;
import android.text.TextUtils;

import app.util.Logger;
import app.client.sdk.storage.Storage;
import app.client.sdk.storage.sqlite.SqliteStorage;
import app.client.sdk.storage.sqlite.SqliteStorageBase;
import app.task.NamedRunnable;

import java.util.Arrays;
import java.util.Objects;

public class MarkSyncedJob extends NamedRunnable {
    public final MessagesFragment manager;
    public final String messageIds;

    public MarkSyncedJob(MessagesFragment manager, String name, Object[] args, String messageIds) {
        super(name, args);
        this.manager = manager;
        this.messageIds = messageIds;
    }

    @Override // app.task.NamedRunnable
    public void execute() {
        Storage store = this.manager.storageHolder.storage();
        String[] split = TextUtils.split(this.messageIds, ",");
        // Throws NullPointerException when there is no storage, even for an empty id list.
        Objects.requireNonNull((SqliteStorage) store);
        if (split.length > 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("is_dirty", Integer.valueOf(0));
            // A failed update is only logged, not rethrown, so the job still ends normally.
            try {
                ((SqliteStorageBase) store).updateFlags(contentValues, Arrays.asList(split));
            } catch (Exception e) {
                Logger.warn(SqliteStorage.TAG, "Unable to update %s table.", "inbox_messages");
            }
        }
    }
}
