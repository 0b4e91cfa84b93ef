package app.storage.sqlite;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the check that its registration table has
 * the columns the SDK reads and writes.
 */
public final class RegistrationTable {
    public static final String TAG = Logger.tag("RegistrationDbStorage");

    private RegistrationTable() {
    }

    public static boolean isValid(SQLiteDatabase db) {
        return Tables.hasColumns(db, "registration", "id,platform,subscriber_key,et_app_id,timezone,dst,tags,attributes,platform_version,push_enabled,location_enabled,proximity_enabled,hwid,system_token,device_id,app_version,sdk_version,signed_string,locale");
    }
}
