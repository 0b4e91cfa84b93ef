package app.storage.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.Utils;
import app.location.Center;
import app.storage.Repository;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its last-known-location store, the one
 * row (id 0) of location_table, coordinates encrypted.
 */
public final class SqliteRepository implements Repository {
    public final SQLiteDatabase db;

    public SqliteRepository(SQLiteDatabase db) {
        this.db = db;
    }

    /** The stored location, or null when none is stored or it does not decrypt. */
    public Center findCenter(Utils.SecurityProvider securityProvider) {
        Cursor cursor = db.query("location_table", new String[]{"latitude", "longitude"}, "id=?", new String[]{"0"},
                null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String latitude = securityProvider.decrypt(cursor.getString(0));
            String longitude = securityProvider.decrypt(cursor.getString(1));
            if (latitude == null || longitude == null) {
                return null;
            }
            return new Center(Double.parseDouble(latitude), Double.parseDouble(longitude));
        } finally {
            cursor.close();
        }
    }
}
