package app.client.sdk.storage.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.Utils;
import app.client.sdk.storage.Storage;
import app.util.Logger;
import e.h.a.w.inbox.jobs.InboxMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its inbox message store, the
 * inbox_messages table. message_json holds the message encrypted and, in clear, when it was first
 * stored (seenAt); message_hash holds its version.
 */
public final class SqliteStorage extends SqliteStorageBase implements Storage {
    public static final String TAG = Logger.tag("InboxMessageDbStorage");
    public static final String[] COLUMNS = {"id", "start_date", "end_date", "is_deleted", "is_read", "is_dirty",
            "message_hash", "message_json"};

    public SqliteStorage(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String tableName() {
        return "inbox_messages";
    }

    public static StoredMessage toStoredMessage(Cursor cursor) {
        Long seenAt = null;
        String json = cursor.getString(cursor.getColumnIndexOrThrow("message_json"));
        if (json != null) {
            try {
                JSONObject stored = new JSONObject(json);
                seenAt = stored.has("seenAt") ? stored.getLong("seenAt") : null;
            } catch (JSONException e) {
                Logger.e(TAG, e, "Unable to read stored message %s", cursor.getString(cursor.getColumnIndexOrThrow("id")));
            }
        }
        return new StoredMessage(cursor.getString(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("message_hash")),
                cursor.getInt(cursor.getColumnIndexOrThrow("is_deleted")) == 1,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_read")) == 1,
                cursor.getInt(cursor.getColumnIndexOrThrow("is_dirty")) == 1, seenAt);
    }

    /** Writes the message with its flags; a message stored before keeps its first seen time. */
    public void updateMessage(InboxMessage message, Utils.SecurityProvider securityProvider) {
        Long seenAt = null;
        Cursor cursor = query(COLUMNS, "id=?", new String[]{message.id});
        if (cursor.moveToFirst()) {
            seenAt = toStoredMessage(cursor).seenAt;
        }
        cursor.close();
        try {
            JSONObject stored = new JSONObject();
            stored.put("seenAt", seenAt != null ? seenAt : System.currentTimeMillis());
            stored.put("data", securityProvider.encrypt(message.toJson().toString()));
            ContentValues values = new ContentValues();
            values.put("id", message.id);
            values.put("start_date", message.startDate);
            values.put("end_date", message.endDate);
            values.put("is_deleted", message.isDeleted ? 1 : 0);
            values.put("is_read", message.isRead ? 1 : 0);
            values.put("is_dirty", message.isDirty ? 1 : 0);
            values.put("message_hash", message.version);
            values.put("message_json", stored.toString());
            db.insertWithOnConflict(tableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (JSONException e) {
            Logger.e(TAG, e, "Unable to store message %s", message.id);
        }
    }

    /** Deletes the stored messages with these ids, or all of them when ids is null. */
    public void clearMessages(List<String> ids) {
        if (ids == null) {
            delete(null, null);
        } else if (!ids.isEmpty()) {
            deleteByIds(tableName(), ids, false);
        }
    }
}
