package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the check that its device_stats table has
 * the columns the SDK reads and writes.
 */
public final class DeviceStatsTable {
    public static final String LOG_TAG = Logger.tag("DeviceStatsDbStorage");

    private DeviceStatsTable() {
    }

    public static boolean isValid(SQLiteDatabase db) {
        return Tables.hasColumns(db, "device_stats", "id,type,date,event_data,in_transit,ready_to_send");
    }
}
