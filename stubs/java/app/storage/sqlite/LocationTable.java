package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the check that its location_table table has
 * the columns the SDK reads and writes.
 */
public final class LocationTable {
    public static final String TAG = Logger.tag("LocationDbStorage");

    private LocationTable() {
    }

    public static boolean isValid(SQLiteDatabase db) {
        return Tables.hasColumns(db, "location_table", "id,latitude,longitude");
    }
}
