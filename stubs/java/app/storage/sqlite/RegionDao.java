package app.storage.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.Utils;
import app.geofence.Region2;
import app.util.Logger;
import app.util.ParserUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its region store, the regions table
 * (coordinates, beacon id, name and description encrypted; rows read back through
 * ParserUtilsKt.readRegionFromCursor). status is the monitoring state the control job sets.
 */
public final class RegionDao {
    public static final String TAG = Logger.tag("RegionDbStorage");

    public final SQLiteDatabase db;
    public int status;

    public RegionDao(SQLiteDatabase db) {
        this.db = db;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Stores the region, replacing a stored one with its id. */
    public void saveRegion(Region2 region, Utils.SecurityProvider securityProvider) {
        ContentValues values = new ContentValues();
        values.put("id", region.id);
        values.put("latitude", securityProvider.encrypt(String.valueOf(region.center.latitude)));
        values.put("longitude", securityProvider.encrypt(String.valueOf(region.center.longitude)));
        values.put("radius", region.radius);
        values.put("beacon_guid", securityProvider.encrypt(region.guid));
        values.put("beacon_major", region.major);
        values.put("beacon_minor", region.minor);
        values.put("description", securityProvider.encrypt(region.description));
        values.put("name", securityProvider.encrypt(region.name));
        values.put("location_type", region.locationType);
        values.put("is_inside", region.isInside ? 1 : 0);
        db.insertWithOnConflict("regions", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The ids of the stored regions of this location type. */
    public List<String> getRegionIds(int locationType) {
        List<String> ids = new ArrayList<>();
        Cursor cursor = db.query("regions", new String[]{"id"}, "location_type=?",
                new String[]{String.valueOf(locationType)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return ids;
    }

    /** The stored regions of this location type; rows that fail to read are left out. */
    public List<Region2> getRegions(int locationType, Utils.SecurityProvider securityProvider) {
        List<Region2> regions = new ArrayList<>();
        Cursor cursor = db.query("regions", null, "location_type=?", new String[]{String.valueOf(locationType)},
                null, null, null);
        try {
            while (cursor.moveToNext()) {
                Region2 region = ParserUtilsKt.readRegionFromCursor(cursor, securityProvider);
                if (region != null) {
                    regions.add(region);
                }
            }
        } finally {
            cursor.close();
        }
        return regions;
    }

    public int deleteRegions(int locationType) {
        return db.delete("regions", "location_type=?", new String[]{String.valueOf(locationType)});
    }
}
