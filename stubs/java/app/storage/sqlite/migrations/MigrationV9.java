package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 9, which
 * adds the in-app messages, their display state, the trigger that starts that state and the view
 * over both.
 */
public final class MigrationV9 {
    public static final String TAG = Logger.tag("MigrationV9");

    private MigrationV9() {
    }

    public static void migrate(SQLiteDatabase db) {
        Steps.run(db, TAG, "create the in-app message tables",
                "CREATE TABLE IF NOT EXISTS in_app_messages(id TEXT PRIMARY KEY, priority INTEGER DEFAULT 999, start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, modified_date INTEGER DEFAULT NULL, display_limit INTEGER DEFAULT 1, media_url TEXT DEFAULT NULL, message_json TEXT)",
                "CREATE TABLE IF NOT EXISTS iam_state(id TEXT PRIMARY KEY, display_count integer default 0, FOREIGN KEY (id) REFERENCES in_app_messages(id) ON DELETE CASCADE)",
                "CREATE TRIGGER IF NOT EXISTS iam_state_init AFTER INSERT ON in_app_messages BEGIN INSERT INTO iam_state (id) VALUES (NEW.id); END",
                "CREATE VIEW IF NOT EXISTS iam_view AS SELECT in_app_messages.id,in_app_messages.priority,in_app_messages.start_date,in_app_messages.end_date,in_app_messages.modified_date,in_app_messages.display_limit,in_app_messages.message_json,iam_state.display_count FROM in_app_messages INNER JOIN iam_state ON iam_state.id = in_app_messages.id");
    }
}
