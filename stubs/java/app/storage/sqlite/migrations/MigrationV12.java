package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 12, which
 * adds the device stats table and the predictive intelligence identifier of analytic items.
 */
public final class MigrationV12 {
    public static final String TAG = Logger.tag("MigrationV12");

    private MigrationV12() {
    }

    public static void migrate(SQLiteDatabase db) {
        Steps.run(db, TAG, "create device_stats",
                "CREATE TABLE IF NOT EXISTS device_stats(id INTEGER PRIMARY KEY, type INTEGER, date INTEGER, "
                        + "event_data TEXT, in_transit INTEGER DEFAULT 0, ready_to_send INTEGER DEFAULT 0)");
        Steps.run(db, TAG, "update analytic_item",
                "ALTER TABLE analytic_item ADD COLUMN predictive_intelligence_identifier VARCHAR DEFAULT NULL");
    }
}
