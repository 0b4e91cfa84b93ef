package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the schema probe its table checks
 * share. Compiling a SELECT of the columns fails when the table or any column is missing; no row
 * is read.
 */
final class Tables {
    private Tables() {
    }

    static boolean hasColumns(SQLiteDatabase db, String table, String columns) {
        try {
            SQLiteStatement statement = db.compileStatement("SELECT " + columns + " FROM " + table);
            statement.close();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
