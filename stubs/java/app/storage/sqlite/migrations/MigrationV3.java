package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 3, which
 * gives each analytic item a single analytic type and a request id.
 */
public final class MigrationV3 {
    public static final String TAG = Logger.tag("MigrationV3");

    private MigrationV3() {
    }

    public static void migrate(SQLiteDatabase db) {
        Steps.run(db, TAG, "update analytic_item",
                "ALTER TABLE analytic_item RENAME TO old_analytic_item",
                "CREATE TABLE analytic_item (id INTEGER PRIMARY KEY AUTOINCREMENT, event_date VARCHAR, analytic_product_type INTEGER, analytic_type INTEGER, value INTEGER, ready_to_send SMALLINT, object_ids VARCHAR, json_payload VARCHAR, request_id VARCHAR)",
                "INSERT INTO analytic_item (id, event_date, analytic_product_type, analytic_type, value, ready_to_send, object_ids, json_payload) SELECT id, event_date, analytic_product_type, CAST(analytic_types AS INTEGER), value, ready_to_send, object_ids, json_payload FROM old_analytic_item",
                "DROP TABLE old_analytic_item");
    }
}
