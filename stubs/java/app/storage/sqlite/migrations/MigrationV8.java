package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 8, which
 * replaces the region_message link table with region_messages, keyed by region and message.
 */
public final class MigrationV8 {
    public static final String TAG = Logger.tag("MigrationV8");

    private MigrationV8() {
    }

    public static void migrate(SQLiteDatabase db) {
        Steps.run(db, TAG, "move region_message to region_messages",
                "CREATE TABLE IF NOT EXISTS region_messages (region_id TEXT,  message_id TEXT, FOREIGN KEY (region_id) REFERENCES regions(id) ON DELETE CASCADE, PRIMARY KEY (region_id, message_id))",
                "INSERT OR IGNORE INTO region_messages (region_id, message_id) SELECT region_id, message_id FROM region_message",
                "DROP TABLE region_message");
    }
}
