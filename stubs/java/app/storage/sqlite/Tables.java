package app.storage.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the schema probe its table checks
 * share. It reads the table's (or view's) columns from SQLite's table_info, so a table changed
 * since a statement on it was compiled is seen as it is now; no row is read.
 */
final class Tables {
    private Tables() {
    }

    static boolean hasColumns(SQLiteDatabase db, String table, String columns) {
        Set<String> present = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                present.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        } finally {
            cursor.close();
        }
        for (String column : columns.split(",")) {
            if (!present.contains(column)) {
                return false;
            }
        }
        return true;
    }
}
