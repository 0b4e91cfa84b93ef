/*
 * Encrypts in place the named columns of every row in regions and location_table, each table in
 * its own transaction; a failure rolls back and logs only that table.
 */
package app.storage.sqlite.migrations;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.Utils;
import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 10, which
 * encrypts the location values stored in clear before it (region coordinates, names and beacon
 * ids, and the last known location).
 */
public final class MigrationV10 {
    public static final String TAG = Logger.tag("MigrationV10");

    private MigrationV10() {
    }

    public static void migrate(SQLiteDatabase db, Utils.SecurityProvider securityProvider) {
        encrypt(db, securityProvider, "regions", "latitude", "longitude", "beacon_guid", "name", "description");
        encrypt(db, securityProvider, "location_table", "latitude", "longitude");
    }

    private static void encrypt(SQLiteDatabase db, Utils.SecurityProvider securityProvider, String table, String... columns) {
        db.beginTransaction();
        try {
            Cursor cursor = db.query(table, null, null, null, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    for (String column : columns) {
                        values.put(column, securityProvider.encrypt(cursor.getString(cursor.getColumnIndexOrThrow(column))));
                    }
                    db.update(table, values, "id=?", new String[]{cursor.getString(cursor.getColumnIndexOrThrow("id"))});
                }
            } finally {
                cursor.close();
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.e(TAG, e, "Unable to encrypt %s", table);
        } finally {
            db.endTransaction();
        }
    }
}
