package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 5, which
 * adds the custom column to the cloud page messages.
 */
public final class MigrationV5 {
    public static final String TAG = Logger.tag("MigrationV5");

    private MigrationV5() {
    }

    public static void migrate(SQLiteDatabase db) {
        Steps.run(db, TAG, "update cloud_page_messages",
                "ALTER TABLE cloud_page_messages ADD COLUMN custom VARCHAR");
    }
}
