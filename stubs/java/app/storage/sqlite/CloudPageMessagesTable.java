package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the checks of its in-app message
 * tables and view. As the helper reads them, each answers true when the object is missing a column
 * and has to be rebuilt.
 */
public final class CloudPageMessagesTable {
    public static final String LOG_TAG = Logger.tag("InAppMessageDbStorage");

    private CloudPageMessagesTable() {
    }

    public static boolean isInAppMessagesValid(SQLiteDatabase db) {
        return !Tables.hasColumns(db, "in_app_messages",
                "id,priority,start_date,end_date,modified_date,display_limit,media_url,message_json");
    }

    public static boolean isIamStateValid(SQLiteDatabase db) {
        return !Tables.hasColumns(db, "iam_state", "id,display_count");
    }

    public static boolean isIamViewValid(SQLiteDatabase db) {
        return !Tables.hasColumns(db, "iam_view",
                "id,priority,start_date,end_date,modified_date,display_limit,message_json,display_count");
    }
}
