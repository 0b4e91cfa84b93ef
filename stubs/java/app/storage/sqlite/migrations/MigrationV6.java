package app.storage.sqlite.migrations;

import android.database.sqlite.SQLiteDatabase;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: database upgrade to version 6, which
 * drops the badge and sender id columns of the registration and adds proximity and signed string.
 */
public final class MigrationV6 {
    public static final String TAG = Logger.tag("MigrationV6");

    private MigrationV6() {
    }

    public static void migrate(SQLiteDatabase db) {
        Steps.run(db, TAG, "update registration",
                "ALTER TABLE registration RENAME TO old_registration",
                "CREATE TABLE registration (id INTEGER PRIMARY KEY AUTOINCREMENT, platform VARCHAR, subscriber_key VARCHAR, et_app_id VARCHAR, timezone INTEGER, dst SMALLINT, tags VARCHAR, attributes VARCHAR, platform_version VARCHAR, push_enabled SMALLINT, location_enabled SMALLINT, proximity_enabled SMALLINT, hwid VARCHAR, system_token VARCHAR, device_id VARCHAR, app_version VARCHAR, sdk_version VARCHAR, signed_string VARCHAR, locale VARCHAR )",
                "INSERT INTO registration (id, platform, subscriber_key, et_app_id, timezone, dst, tags, attributes, platform_version, push_enabled, location_enabled, hwid, system_token, device_id, app_version, sdk_version, locale) SELECT id, platform, subscriber_key, et_app_id, timezone, dst, tags, attributes, platform_version, push_enabled, location_enabled, hwid, system_token, device_id, app_version, sdk_version, locale FROM old_registration",
                "DROP TABLE old_registration");
    }
}
