package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the checks that its regions table and
 * the region_messages bridge have the columns the SDK reads and writes.
 */
public final class RegionsTable {
    public static final String TAG = Logger.tag("RegionDbStorage");

    private RegionsTable() {
    }

    public static boolean isValid(SQLiteDatabase db) {
        return Tables.hasColumns(db, "regions",
                "id,latitude,longitude,radius,beacon_guid,beacon_major,beacon_minor,description,name,location_type,is_inside");
    }

    public static boolean isRegionMessagesValid(SQLiteDatabase db) {
        return Tables.hasColumns(db, "region_messages", "region_id,message_id");
    }
}
