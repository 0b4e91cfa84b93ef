package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the check that its inbox_messages table has
 * the columns the SDK reads and writes.
 */
public final class InboxMessagesTable {
    public static final String TAG = Logger.tag("InboxMessageDbStorage");

    private InboxMessagesTable() {
    }

    public static boolean isValid(SQLiteDatabase db) {
        return Tables.hasColumns(db, "inbox_messages", "id,start_date,end_date,is_deleted,is_read,is_dirty,message_hash,message_json");
    }
}
