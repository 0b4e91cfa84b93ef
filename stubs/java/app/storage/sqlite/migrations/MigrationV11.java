package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 11, which
 * adds the triggers table.
 */
public final class MigrationV11 {
    public static final String TAG = Logger.tag("MigrationV11");

    private MigrationV11() {
    }

    public static void migrate(SQLiteDatabase db) {
        Steps.run(db, TAG, "create triggers",
                "CREATE TABLE IF NOT EXISTS triggers(id TEXT PRIMARY KEY, _key TEXT, start_date INTEGER DEFAULT NULL, _trigger TEXT, app_open_count INTEGER DEFAULT 0)");
    }
}
