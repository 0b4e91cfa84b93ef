package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 7, which
 * moves the cloud page messages into the inbox messages table, keeping their read and deleted
 * flags.
 */
public final class MigrationV7 {
    public static final String TAG = Logger.tag("MigrationV7");

    private MigrationV7() {
    }

    public static void migrate(SQLiteDatabase db) {
        Steps.run(db, TAG, "move cloud_page_messages to inbox_messages",
                "CREATE TABLE IF NOT EXISTS inbox_messages(id TEXT PRIMARY KEY, start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, is_deleted INTEGER DEFAULT 0, is_read INTEGER DEFAULT 0, is_dirty INTEGER DEFAULT 0, message_hash TEXT DEFAULT NULL, message_json TEXT)",
                "INSERT OR IGNORE INTO inbox_messages (id, is_deleted, is_read) SELECT id, message_deleted, read FROM cloud_page_messages",
                "DROP TABLE cloud_page_messages");
    }
}
