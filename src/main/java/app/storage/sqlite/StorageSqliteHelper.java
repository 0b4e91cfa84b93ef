/*
 * Creates, upgrades and repairs the SDK's SQLite database file at schema version 12.
 * SQLiteOpenHelper calls onCreate for a new file, onUpgrade for an older one and onDowngrade for a
 * newer one. onDowngrade wipes every table and sets the public downgraded flag, and onOpen then
 * turns on foreign keys for writable connections. validateSchema's first getWritableDatabase call
 * is what drives those callbacks; it then checks each table group in turn, rebuilds a broken one
 * and throws when the rebuild does not take. The CREATE statements in onCreate and in
 * validateSchema's repair branches describe the same schema, so a change to one must be copied to
 * the other.
 */
package app.storage.sqlite;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import app.util.Logger;
import app.util.ParserUtilsKt;
import app.Utils.AppVersionProvider;
import app.Utils.DeviceIdProvider;
import app.Utils.SecurityProvider;
import app.Utils.StringEncryptor;
import app.storage.exceptions.InitializationException;
import app.storage.sqlite.migrations.AttributeConverter;
import app.storage.sqlite.migrations.MigrationV10;
import app.storage.sqlite.migrations.MigrationV11;
import app.storage.sqlite.migrations.MigrationV12;
import app.storage.sqlite.migrations.MigrationV3;
import app.storage.sqlite.migrations.MigrationV4;
import app.storage.sqlite.migrations.MigrationV5;
import app.storage.sqlite.migrations.MigrationV6;
import app.storage.sqlite.migrations.MigrationV7;
import app.storage.sqlite.migrations.MigrationV8;
import app.storage.sqlite.migrations.MigrationV9;

import java.util.ArrayList;
import java.util.Locale;

/**
 * {@link SQLiteOpenHelper} that creates, validates and migrates the SDK's local storage.
 */
@SuppressLint("UnknownNullness")
public final class StorageSqliteHelper extends SQLiteOpenHelper {

    /**
     * Tag for the warnings logged by validateSchema and onDowngrade; the repair and migration
     * steps log under the tags of the table and migration classes instead.
     */
    public static final String logTag = Logger.tag("StorageSqliteOpenHelper");

    /**
     * Only read during the version 1 migration, where it supplies the device id and app version
     * written into existing registration rows.
     */
    public final Context context;
    /**
     * Passed to MigrationV10 and to the version 1 attribute step, which casts it to
     * StringEncryptor to decrypt and re-encrypt stored attributes.
     */
    public final SecurityProvider securityProvider;

    /**
     * Set to true by onDowngrade just before all data is wiped. Nothing in this class resets it,
     * so once set it stays true for the life of this helper instance.
     */
    public boolean downgraded;

    public StorageSqliteHelper(
        final Context context,
        final SecurityProvider securityProvider,
        final String databaseName) {
        // No CursorFactory is given, so queries return the platform's default cursors. The version
        // 12 matches the last `oldVersion < 12` step in onUpgrade. Raising it needs a new step
        // there and the new schema in both onCreate and validateSchema. The file name for "prod"
        // is "mcsdk_prod.db".
        super(context, buildDatabaseFileName(databaseName), null, 12);

        this.context = context;
        this.securityProvider = securityProvider;
    }

    /**
     * Registration is checked first because a failure there wipes and rebuilds every table. Every
     * other group is rebuilt on its own, so data in the other tables survives. The method throws
     * InitializationException after a successful full reset, so the caller learns that all stored
     * data is gone. It throws IllegalStateException when any rebuild does not produce a valid
     * table.
     */
    public void validateSchema() throws InitializationException {
        // Opening the writable database runs onCreate, onUpgrade or onDowngrade first when the
        // file's version differs, so every check below sees the migrated schema.
        final SQLiteDatabase db = getWritableDatabase();

        //check registration table
        boolean valid = RegistrationTable.isValid(db);

        // An unusable registration table leads to a full reset rather than a single-table rebuild,
        // since the other tables are not kept when registration is lost.
        if (!valid) {
            Logger.w(
                logTag,
                "Database table %s was not initialized properly and will be dropped and recreated.  Some data may be lost.",
                "registration");

            try {
                // drop all tables and start fresh
                final SQLiteDatabase database = getWritableDatabase();
                // dropAllTables commits its own transaction before VACUUM runs. SQLite refuses
                // VACUUM inside an open transaction, so this order is required. VACUUM then
                // shrinks the file after the drops, and onCreate builds every object again from
                // empty.
                dropAllTables(database);
                database.execSQL("VACUUM"); // Post delete clean up
                onCreate(database);
            } catch (Exception e) {
                // Any failure during the reset, including a failing CREATE in onCreate, reaches
                // the caller as an IllegalStateException that keeps the original cause.
                throw new IllegalStateException(e.getMessage(), e);
            }

            // This is a second check after the rebuild. If it still fails, the
            // IllegalStateException is thrown instead of the InitializationException below.
            valid = RegistrationTable.isValid(db);

            if (!valid) {
                throw new IllegalStateException(
                    String.format(Locale.ENGLISH, "%s could not be initialized.", "registration"));
            }
            // Reached only after a successful reset. None of the later checks run in this call,
            // because onCreate has just built those tables fresh.
            throw new InitializationException();
        }

        //check inbox table
        valid = InboxMessagesTable.isValid(db);

        // A broken inbox table is dropped and built again empty, so its rows are lost but other
        // tables stay as they are.
        if (!valid) {
            try {
                db.execSQL("DROP TABLE IF EXISTS inbox_messages");
                db.execSQL("CREATE TABLE inbox_messages(id TEXT PRIMARY KEY, start_date INTEGER DEFAULT NULL, "
                               + "end_date INTEGER DEFAULT NULL, is_deleted INTEGER DEFAULT 0, is_read INTEGER DEFAULT 0, "
                               + "is_dirty INTEGER DEFAULT 0, message_hash TEXT DEFAULT NULL, message_json TEXT);");
                // valid is only updated by this second check. If either execSQL throws, valid
                // stays false and the exception below follows.
                valid = InboxMessagesTable.isValid(db);
            } catch (Exception e) {
                Logger.e(InboxMessagesTable.TAG, e, "Unable to recover %s", "inbox_messages");
            }

            if (!valid) {
                throw new IllegalStateException(
                    String.format(Locale.ENGLISH, "%s could not be initialized.", "inbox_messages"));
            }
        }

        //check analytics table
        valid = AnalyticItemTable.isValid(db);
        // The rebuilt table includes the predictive_intelligence_identifier column, matching the
        // schema in onCreate.
        if (!valid) {
            try {
                db.execSQL("DROP TABLE IF EXISTS analytic_item");
                db.execSQL("CREATE TABLE analytic_item (id INTEGER PRIMARY KEY AUTOINCREMENT, event_date VARCHAR, "
                               + "analytic_product_type INTEGER, analytic_type INTEGER, value INTEGER, ready_to_send SMALLINT, "
                               + "object_ids VARCHAR, json_payload VARCHAR, request_id VARCHAR, "
                               + "predictive_intelligence_identifier VARCHAR DEFAULT NULL);");
                valid = AnalyticItemTable.isValid(db);
            } catch (Exception e) {
                Logger.e(AnalyticItemTable.TAG, e, "Unable to recover %s", "analytic_item");
            }

            if (!valid) {
                throw new IllegalStateException(
                    String.format(Locale.ENGLISH, "%s could not be initialized.", "analytic_item"));
            }
        }

        //check regions tables
        valid = RegionsTable.isValid(db);
        // The regions rebuild differs from the other groups: it does not throw here, because the
        // bridge table below has to be checked first and one shared exception covers both.
        if (!valid) {
            try {
                db.execSQL("DROP TABLE IF EXISTS regions");
                db.execSQL("CREATE TABLE regions(id TEXT PRIMARY KEY, latitude TEXT, longitude TEXT, radius INTEGER, "
                               + "beacon_guid TEXT, beacon_major INTEGER, beacon_minor INTEGER, description TEXT, name TEXT, "
                               + "location_type INTEGER, is_inside SMALLINT);");
                valid = RegionsTable.isValid(db);
            } catch (Exception e) {
                Logger.e(RegionsTable.TAG, e, "Unable to recover %s", "regions");
            }
        }
        // The bridge check runs even when regions was rebuilt. That matters because dropping
        // regions does not remove region_messages.
        boolean bridgeValid = RegionsTable.isRegionMessagesValid(db);

        // region_messages is rebuilt only when regions is valid, because its foreign key
        // references regions(id). When regions is still broken, the exception below is thrown
        // without touching the bridge table.
        if (valid && !bridgeValid) {
            try {
                db.execSQL("DROP TABLE IF EXISTS region_messages");
                db.execSQL("CREATE TABLE region_messages (region_id TEXT,  message_id TEXT, "
                               + "FOREIGN KEY (region_id) REFERENCES regions(id) ON DELETE CASCADE, "
                               + "PRIMARY KEY (region_id, message_id));");
                bridgeValid = RegionsTable.isRegionMessagesValid(db);
            } catch (Exception e) {
                Logger.e(RegionsTable.TAG, e, "Unable to recover %s", "region_messages");
            }
        }

        // Either failure, in regions or in region_messages, is reported under the single name
        // "regions".
        if (!valid || !bridgeValid) {
            throw new IllegalStateException(
                String.format(Locale.ENGLISH, "%s could not be initialized.", "regions"));
        }

        //check messages table
        valid = MessagesTable.isValid(db);
        // The repair schema lists the columns in the same order as onCreate, with title, mediaUrl
        // and mediaAlt near the front.
        if (!valid) {
            try {
                db.execSQL("DROP TABLE IF EXISTS messages");
                db.execSQL("CREATE TABLE messages (id VARCHAR PRIMARY KEY, title VARCHAR, alert VARCHAR, sound VARCHAR, "
                               + "mediaUrl VARCHAR, mediaAlt VARCHAR, open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, "
                               + "message_type INTEGER, content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, "
                               + "period_show_count INTEGER, last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, "
                               + "message_limit INTEGER, rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, "
                               + "messages_per_period INTEGER, proximity INTEGER, notify_id INTEGER );");
                valid = MessagesTable.isValid(db);
            } catch (Exception e) {
                Logger.e(MessagesTable.TAG, e, "Unable to recover %s", "messages");
            }
        }

        if (!valid) {
            throw new IllegalStateException(
                String.format(Locale.ENGLISH, "%s could not be initialized.", "messages"));
        }

        //check location table
        valid = LocationTable.isValid(db);
        // CHECK (id = 0) lets the table hold at most one row, the one with id 0.
        if (!valid) {
            try {
                db.execSQL("DROP TABLE IF EXISTS location_table");
                db.execSQL("CREATE TABLE location_table (id INTEGER PRIMARY KEY CHECK (id = 0), "
                               + "latitude VARCHAR, longitude VARCHAR"
                               + " );");
                valid = LocationTable.isValid(db);
            } catch (Exception e) {
                Logger.e(LocationTable.TAG, e, "Unable to recover %s", "location_table");
            }
        }

        if (!valid) {
            throw new IllegalStateException(
                String.format(Locale.ENGLISH, "%s could not be initialized.", "location_table"));
        }

        //check triggers table
        valid = true;

        try {
            // Compiling a SELECT that names every column fails when the table or any of those
            // columns is missing. That makes it a schema check without reading any rows, and close
            // releases the compiled statement.
            db.compileStatement("SELECT id,_key,start_date,_trigger,app_open_count FROM triggers").close();
        } catch (Exception e) {
            valid = false;
        }

        // The old triggers rows are lost on this path, since the table is dropped before it is
        // created again.
        if (!valid) {
            try {
                db.execSQL("DROP TABLE IF EXISTS triggers");
                db.execSQL("CREATE TABLE triggers(id TEXT PRIMARY KEY, _key TEXT, start_date INTEGER DEFAULT NULL, "
                               + "_trigger TEXT, app_open_count INTEGER DEFAULT 0);");

                // check the recreated table
                try {
                    // The rebuilt table gets the same compile check. A failure here sets valid to
                    // false, which leads to the exception below.
                    db.compileStatement("SELECT id,_key,start_date,_trigger,app_open_count FROM triggers").close();
                    valid = true;
                } catch (Exception skip) {
                    valid = false;
                }
            } catch (Exception e) {
                Logger.e(TriggersTable.TAG, e, "Unable to recover %s", "triggers");
            }
        }

        if (!valid) {
            throw new IllegalStateException(
                String.format(Locale.ENGLISH, "%s could not be initialized.", "triggers"));
        }

        //check in app tables, view and trigger; each check below reports true when the object has to be rebuilt
        valid = true;
        // Set when iam_state or the iam_state_init trigger had to be rebuilt. In both cases some
        // in-app messages may have no state row, so iam_state needs to be filled in from
        // in_app_messages afterwards.
        boolean recreateStates = false;

        // The drop and the create run in one transaction. If the create throws, endTransaction
        // rolls back without setTransactionSuccessful and the old table is kept, so the check
        // afterwards still reports a rebuild is needed.
        if (CloudPageMessagesTable.isInAppMessagesValid(db)) {
            db.beginTransaction();
            try {
                db.execSQL("DROP TABLE IF EXISTS in_app_messages");
                db.execSQL("CREATE TABLE in_app_messages(id TEXT PRIMARY KEY, priority INTEGER DEFAULT 999, "
                               + "start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, modified_date INTEGER DEFAULT NULL, "
                               + "display_limit INTEGER DEFAULT 1, media_url TEXT DEFAULT NULL, message_json TEXT);");
                db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.e(CloudPageMessagesTable.LOG_TAG, e, "Unable to recover %s", "in_app_messages");
            } finally {
                db.endTransaction();
            }

            // A second true result marks the whole in-app group as failed. Each later in-app step
            // is guarded by valid, so it is then skipped.
            if (CloudPageMessagesTable.isInAppMessagesValid(db)) {
                valid = false;
            }
        }

        // iam_state references in_app_messages(id), so it is only rebuilt once in_app_messages has
        // passed.
        if (valid && CloudPageMessagesTable.isIamStateValid(db)) {
            db.beginTransaction();
            try {
                db.execSQL("DROP TABLE IF EXISTS iam_state");
                db.execSQL("CREATE TABLE iam_state(id TEXT PRIMARY KEY, display_count integer default 0, "
                               + "FOREIGN KEY (id) REFERENCES in_app_messages(id) ON DELETE CASCADE);");

                db.setTransactionSuccessful();
            } catch (Exception e) {
                Logger.e(
                    CloudPageMessagesTable.LOG_TAG,
                    e,
                    "Unable to recover %s",
                    "iam_state");
            } finally {
                db.endTransaction();
            }

            if (CloudPageMessagesTable.isIamStateValid(db)) {
                valid = false;
            } else {
                // The rebuilt iam_state is empty, so every stored in-app message now lacks a state
                // row. The backfill below has to run.
                recreateStates = true;
            }
        }

        // The view is rebuilt without a transaction. A view holds no data, so nothing is lost by
        // dropping it.
        if (valid && CloudPageMessagesTable.isIamViewValid(db)) {
            try {
                db.execSQL("DROP VIEW IF EXISTS iam_view");
                db.execSQL("CREATE VIEW iam_view AS SELECT in_app_messages.id,in_app_messages.priority,"
                               + "in_app_messages.start_date,in_app_messages.end_date,in_app_messages.modified_date,"
                               + "in_app_messages.display_limit,in_app_messages.message_json,iam_state.display_count "
                               + "FROM in_app_messages INNER JOIN iam_state ON iam_state.id = in_app_messages.id;");
            } catch (Exception e) {
                Logger.e(CloudPageMessagesTable.LOG_TAG, e, "Unable to recover %s", "iam_view");
            }
            if (CloudPageMessagesTable.isIamViewValid(db)) {
                valid = false;
            }
        }

        // The same rule holds here as for the checks above: a true result leads to creating the
        // trigger, and a true result afterwards marks the group as failed.
        if (valid && ParserUtilsKt.tableExists(db, "trigger", "iam_state_init")) {
            try {
                db.execSQL("CREATE TRIGGER iam_state_init AFTER INSERT ON in_app_messages "
                               + "BEGIN INSERT INTO iam_state (id) VALUES (NEW.id); END;");
            } catch (Exception e) {
                Logger.e(CloudPageMessagesTable.LOG_TAG, e, "Unable to recover %s", "iam_state_init");
            }
            if (ParserUtilsKt.tableExists(db, "trigger", "iam_state_init")) {
                valid = false;
            } else {
                // Messages inserted while the trigger was missing never got a state row, so the
                // backfill below has to add them.
                recreateStates = true;
            }
        }

        // INSERT OR IGNORE only adds ids that are missing. For example, if in_app_messages holds
        // ids a and b and iam_state holds a with display_count 3, row b is added with
        // display_count 0 and a keeps its 3. Without this step, b would be missing from iam_view's
        // inner join.
        if (valid && recreateStates) {
            try {
                db.execSQL("INSERT OR IGNORE INTO iam_state(id) SELECT id FROM in_app_messages;");
            } catch (Exception e) {
                Logger.e(CloudPageMessagesTable.LOG_TAG, e, "Unable to correct relationship between iam data "
                    + "and iam state.");
            }
        }

        // A failure in any in-app object (table, state table, view or trigger) is reported under
        // the single name "in_app_messages".
        if (!valid) {
            throw new IllegalStateException(
                String.format(Locale.ENGLISH, "%s could not be initialized.", "in_app_messages"));
        }

        //check device stats table
        valid = DeviceStatsTable.isValid(db);
        // device_stats is checked last and follows the same drop, create and recheck pattern as
        // the inbox and analytics tables.
        if (!valid) {
            try {
                db.execSQL("DROP TABLE IF EXISTS device_stats");
                db.execSQL("CREATE TABLE device_stats(id INTEGER PRIMARY KEY, type INTEGER, date INTEGER, event_data TEXT, "
                               + "in_transit INTEGER DEFAULT 0, ready_to_send INTEGER DEFAULT 0);");
                valid = DeviceStatsTable.isValid(db);
            } catch (Exception e) {
                Logger.e(DeviceStatsTable.LOG_TAG, e, "Unable to recover %s", "device_stats");
            }
        }

        if (!valid) {
            throw new IllegalStateException(
                String.format(Locale.ENGLISH, "%s could not be initialized.", "device_stats"));
        }
    }

    /**
     * All objects are created in one transaction. If any statement throws, endTransaction rolls
     * everything back and the exception propagates. The plain CREATE statements fail when an
     * object already exists, so validateSchema and onDowngrade call dropAllTables first.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.beginTransaction();
        try {
            db.execSQL("CREATE TABLE registration (id INTEGER PRIMARY KEY AUTOINCREMENT, platform VARCHAR, "
                           + "subscriber_key VARCHAR, et_app_id VARCHAR, timezone INTEGER, dst SMALLINT, tags VARCHAR, "
                           + "attributes VARCHAR, platform_version VARCHAR, push_enabled SMALLINT, location_enabled SMALLINT, "
                           + "proximity_enabled SMALLINT, hwid VARCHAR, system_token VARCHAR, device_id VARCHAR, "
                           + "app_version VARCHAR, sdk_version VARCHAR, signed_string VARCHAR, locale VARCHAR );");

            db.execSQL("CREATE TABLE inbox_messages(id TEXT PRIMARY KEY, start_date INTEGER DEFAULT NULL, "
                           + "end_date INTEGER DEFAULT NULL, is_deleted INTEGER DEFAULT 0, is_read INTEGER DEFAULT 0, "
                           + "is_dirty INTEGER DEFAULT 0, message_hash TEXT DEFAULT NULL, message_json TEXT);");

            db.execSQL("CREATE TABLE analytic_item (id INTEGER PRIMARY KEY AUTOINCREMENT, event_date VARCHAR, "
                           + "analytic_product_type INTEGER, analytic_type INTEGER, value INTEGER, ready_to_send SMALLINT, "
                           + "object_ids VARCHAR, json_payload VARCHAR, request_id VARCHAR, "
                           + "predictive_intelligence_identifier VARCHAR DEFAULT NULL);");

            db.execSQL("CREATE TABLE regions(id TEXT PRIMARY KEY, latitude TEXT, longitude TEXT, radius INTEGER, "
                           + "beacon_guid TEXT, beacon_major INTEGER, beacon_minor INTEGER, description TEXT, name TEXT, "
                           + "location_type INTEGER, is_inside SMALLINT);");

            db.execSQL("CREATE TABLE region_messages (region_id TEXT,  message_id TEXT, "
                           + "FOREIGN KEY (region_id) REFERENCES regions(id) ON DELETE CASCADE, "
                           + "PRIMARY KEY (region_id, message_id));");

            db.execSQL("CREATE TABLE messages (id VARCHAR PRIMARY KEY, title VARCHAR, alert VARCHAR, sound VARCHAR, "
                           + "mediaUrl VARCHAR, mediaAlt VARCHAR, open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, "
                           + "message_type INTEGER, content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, "
                           + "period_show_count INTEGER, last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, "
                           + "message_limit INTEGER, rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, "
                           + "messages_per_period INTEGER, proximity INTEGER, notify_id INTEGER );");

            db.execSQL("CREATE TABLE location_table (id INTEGER PRIMARY KEY CHECK (id = 0), "
                           + "latitude VARCHAR, longitude VARCHAR"
                           + " );");

            db.execSQL("CREATE TABLE in_app_messages(id TEXT PRIMARY KEY, priority INTEGER DEFAULT 999, "
                           + "start_date INTEGER DEFAULT NULL, end_date INTEGER DEFAULT NULL, modified_date INTEGER DEFAULT NULL, "
                           + "display_limit INTEGER DEFAULT 1, media_url TEXT DEFAULT NULL, message_json TEXT);");

            // iam_state must come after in_app_messages because its foreign key names that table.
            // The trigger and the view below need both tables to exist.
            db.execSQL("CREATE TABLE iam_state(id TEXT PRIMARY KEY, display_count integer default 0, "
                           + "FOREIGN KEY (id) REFERENCES in_app_messages(id) ON DELETE CASCADE);");

            // Each insert into in_app_messages creates a matching iam_state row with display_count
            // 0. This trigger keeps the two tables paired.
            db.execSQL("CREATE TRIGGER iam_state_init AFTER INSERT ON in_app_messages "
                           + "BEGIN INSERT INTO iam_state (id) VALUES (NEW.id); END;");

            // Because this is an INNER JOIN, an in-app message without an iam_state row does not
            // appear in the view.
            db.execSQL("CREATE VIEW iam_view AS SELECT in_app_messages.id,in_app_messages.priority,"
                           + "in_app_messages.start_date,in_app_messages.end_date,in_app_messages.modified_date,"
                           + "in_app_messages.display_limit,in_app_messages.message_json,iam_state.display_count "
                           + "FROM in_app_messages INNER JOIN iam_state ON iam_state.id = in_app_messages.id;");

            db.execSQL("CREATE TABLE triggers(id TEXT PRIMARY KEY, _key TEXT, start_date INTEGER DEFAULT NULL, "
                           + "_trigger TEXT, app_open_count INTEGER DEFAULT 0);");

            db.execSQL("CREATE TABLE device_stats(id INTEGER PRIMARY KEY, type INTEGER, date INTEGER, event_data TEXT, "
                           + "in_transit INTEGER DEFAULT 0, ready_to_send INTEGER DEFAULT 0);");

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Steps are cumulative and run in ascending order, chosen only by oldVersion; newVersion is
     * not read. For example, upgrading from 9 runs MigrationV10, then V11, then V12, and upgrading
     * from 1 runs every step. Each step expects the schema left by the ones before it, so the
     * order must not change.
     */
    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, final int newVersion) {
        if (oldVersion < 2) {
            // Only a version 1 database runs this step. It rebuilds several tables and rewrites
            // the encrypted attributes stored in registration.
            attributeEncryptionMigration(db, context, securityProvider);
        }

        if (oldVersion < 3) {
            MigrationV3.migrate(db);
        }

        if (oldVersion < 4) {
            try {
                db.beginTransaction();
                // Copying through messages_temp keeps only the listed columns. Any other column in
                // messages, such as has_entered from the version 1 step, is left behind when the
                // table is rebuilt.
                db.execSQL("CREATE TABLE messages_temp (id VARCHAR PRIMARY KEY, alert VARCHAR, sound VARCHAR, "
                               + "open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, message_type INTEGER, "
                               + "content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, period_show_count INTEGER, "
                               + "last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, message_limit INTEGER, "
                               + "rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, "
                               + "messages_per_period INTEGER, proximity INTEGER, notify_id INTEGER);");
                db.execSQL("INSERT INTO messages_temp SELECT id, alert, sound, open_direct, start_date, end_date, message_type, "
                               + "content_type, url, custom, keys, period_show_count, last_shown_date, next_allowed_show, show_count, "
                               + "message_limit, rolling_period, period_type, number_of_periods, messages_per_period, proximity, "
                               + "notify_id FROM messages");
                db.execSQL("DROP TABLE messages");
                db.execSQL("CREATE TABLE messages (id VARCHAR PRIMARY KEY, alert VARCHAR, sound VARCHAR, "
                               + "open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, message_type INTEGER, "
                               + "content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, period_show_count INTEGER, "
                               + "last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, message_limit INTEGER, "
                               + "rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, "
                               + "messages_per_period INTEGER, proximity INTEGER, notify_id INTEGER);");
                db.execSQL("INSERT INTO messages SELECT id, alert, sound, open_direct, start_date, end_date, message_type, "
                               + "content_type, url, custom, keys, period_show_count, last_shown_date, next_allowed_show, show_count, "
                               + "message_limit, rolling_period, period_type, number_of_periods, messages_per_period, proximity, "
                               + "notify_id FROM messages_temp");
                db.execSQL("DROP TABLE messages_temp");
                // These three columns are appended at the end, so an upgraded messages table has a
                // different column order from the one onCreate builds, where title comes second.
                db.execSQL("ALTER TABLE messages ADD COLUMN title VARCHAR;");
                db.execSQL("ALTER TABLE messages ADD COLUMN mediaUrl VARCHAR;");
                db.execSQL("ALTER TABLE messages ADD COLUMN mediaAlt VARCHAR;");
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                // The fallback throws away all messages rows and leaves an empty table with the
                // full column set.
                try {
                    db.execSQL("DROP TABLE IF EXISTS messages");
                    db.execSQL("CREATE TABLE messages (id VARCHAR PRIMARY KEY, title VARCHAR, alert VARCHAR, sound VARCHAR, "
                                   + "mediaUrl VARCHAR, mediaAlt VARCHAR, open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, "
                                   + "message_type INTEGER, content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, "
                                   + "period_show_count INTEGER, last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, "
                                   + "message_limit INTEGER, rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, "
                                   + "messages_per_period INTEGER, proximity INTEGER, notify_id INTEGER);");
                    // Marking the still-open transaction successful commits the fallback table,
                    // together with any earlier statements from the try block that had already
                    // succeeded.
                    db.setTransactionSuccessful();
                    Logger.e(MigrationV4.TAG, e, "Unable to update messages table");
                } catch (SQLException error) {
                    Logger.e(MigrationV4.TAG, error, "Unable to create messages table");
                }
            } finally {
                db.endTransaction();
            }

            // is_inside is added in its own transaction, so a failure here does not undo the
            // messages changes above.
            try {
                db.beginTransaction();
                db.execSQL("ALTER TABLE regions ADD COLUMN is_inside SMALLINT");
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                try {
                    // Runs when the ALTER failed, for example because regions does not exist. If
                    // regions does exist, this CREATE also fails and only the error is logged.
                    db.execSQL("CREATE TABLE regions (id VARCHAR PRIMARY KEY, latitude VARCHAR, longitude VARCHAR, "
                                   + "radius INTEGER, beacon_guid VARCHAR, beacon_major INTEGER, beacon_minor INTEGER, "
                                   + "description VARCHAR, name VARCHAR, location_type INTEGER, is_inside SMALLINT );");
                    db.setTransactionSuccessful();
                    Logger.e(MigrationV4.TAG, e, "Unable to update regions table");
                } catch (SQLException error) {
                    Logger.e(MigrationV4.TAG, error, "Unable to create regions table");
                }
            } finally {
                db.endTransaction();
            }
        }

        if (oldVersion < 5) {
            try {
                // A query with no column list selects every column, so the cursor exposes the
                // table's column names without any rows having to be read.
                final Cursor check = db.query("cloud_page_messages",
                                              null,
                                              null,
                                              null,
                                              null,
                                              null,
                                              null);
                if (check != null) {
                    final int customIndex = check.getColumnIndex("custom");
                    // getColumnIndex returns -1 for a missing column. MigrationV5 therefore runs
                    // only when cloud_page_messages lacks custom, and a table that already has it
                    // is left alone.
                    if (customIndex == -1) {
                        MigrationV5.migrate(db);
                    }
                    check.close();
                }
            } catch (Exception e) {
                // Any failure, for example a missing cloud_page_messages table, is logged at debug
                // level and the upgrade continues with version 6.
                Logger.d(MigrationV5.TAG, "Failed to update cloud_page_messages table.");
            }
        }

        if (oldVersion < 6) {
            MigrationV6.migrate(db);
        }

        if (oldVersion < 7) {
            MigrationV7.migrate(db);
        }

        if (oldVersion < 8) {
            MigrationV8.migrate(db);
        }

        if (oldVersion < 9) {
            MigrationV9.migrate(db);
        }

        if (oldVersion < 10) {
            // Unlike the other numbered migrations, this one receives securityProvider.
            MigrationV10.migrate(db, securityProvider);
        }

        if (oldVersion < 11) {
            MigrationV11.migrate(db);
        }

        if (oldVersion < 12) {
            MigrationV12.migrate(db);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

        // Read-only connections are skipped; they cannot delete rows, so cascades do not apply to
        // them.
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON");
        }
    }

    /**
     * There are no reverse migrations, so a downgrade discards all stored data. Both old and new
     * versions are logged before the wipe.
     */
    @Override
    public void onDowngrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        Logger.w(logTag, "SQLite database being downgraded from %d to %d", oldVersion, newVersion);

        downgraded = true;

        // reset everything and start fresh.
        dropAllTables(db);

        onCreate(db);
    }

    /**
     * All drops run in one transaction and use IF EXISTS, so a partly created or partly migrated
     * schema is cleared without errors. The view and the trigger are dropped as well, so a
     * following onCreate, whose CREATE statements have no IF NOT EXISTS, does not run into
     * leftovers.
     */
    public final void dropAllTables(final SQLiteDatabase database) {
        database.beginTransaction();
        try {
            database.execSQL("DROP TABLE IF EXISTS registration");
            database.execSQL("DROP TABLE IF EXISTS inbox_messages");
            database.execSQL("DROP TABLE IF EXISTS analytic_item");
            database.execSQL("DROP TABLE IF EXISTS regions");
            database.execSQL("DROP TABLE IF EXISTS region_messages");
            database.execSQL("DROP TABLE IF EXISTS messages");
            database.execSQL("DROP TABLE IF EXISTS location_table");
            database.execSQL("DROP TABLE IF EXISTS in_app_messages");
            database.execSQL("DROP TABLE IF EXISTS iam_state");
            database.execSQL("DROP VIEW IF EXISTS iam_view");
            database.execSQL("DROP TRIGGER IF EXISTS iam_state_init");
            database.execSQL("DROP TABLE IF EXISTS triggers");
            database.execSQL("DROP TABLE IF EXISTS device_stats");

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The name is placed inside a fixed prefix and suffix, for example "prod" becomes
     * "mcsdk_prod.db". Locale.ENGLISH keeps the formatting the same on every device locale.
     */
    public static String buildDatabaseFileName(final String databaseName) {
        return String.format(Locale.ENGLISH, "mcsdk_%s.db", databaseName);
    }

    /**
     * Upgrades a version 1 schema: moves cloud page messages to their own table, rebuilds the messages,
     * regions, registration and analytics tables and removes duplicate encrypted attributes.
     */
    private static void attributeEncryptionMigration(
        final SQLiteDatabase db,
        final Context context,
        final SecurityProvider securityProvider) {

        // The first step moves rows with message_type 1 and content_type 2 out of messages into
        // the new cloud_page_messages table. The insert and the delete share one transaction, so a
        // row is never in both tables.
        try {
            db.beginTransaction();

            String cloudTable = "cloud_page_messages";
            db.execSQL("CREATE TABLE "
                           + cloudTable
                           + " (id VARCHAR PRIMARY KEY, start_date VARCHAR, end_date VARCHAR, "
                           + "message_type INTEGER, content_type INTEGER, url VARCHAR, subject VARCHAR, "
                           + "read SMALLINT, message_deleted SMALLINT)");
            // The INSERT has no column list, so its SELECT must name the columns in the same order
            // as the CREATE above.
            db.execSQL("INSERT INTO "
                           + cloudTable
                           + " SELECT id,start_date,end_date,message_type,content_type,url,subject,read,message_deleted "
                           + "FROM messages WHERE message_type=1 AND content_type=2");
            db.execSQL("DELETE FROM messages WHERE message_type=1 AND content_type=2");

            db.setTransactionSuccessful();
        } catch (SQLException sqlException) {
            // If the move fails, an empty cloud_page_messages table is committed instead. Rows
            // that were not moved stay in messages, but the cleanup below deletes them anyway,
            // since type 1 is not in (5, 3, 4).
            Logger.e(
                AttributeConverter.TAG,
                sqlException,
                "Failed to move Messages to CloudPage Messages table.");

            // Fall back to an empty table.
            try {
                db.execSQL("DROP TABLE IF EXISTS cloud_page_messages");
                db.execSQL("CREATE TABLE cloud_page_messages (id VARCHAR PRIMARY KEY, start_date VARCHAR, "
                               + "end_date VARCHAR, "
                               + "message_type INTEGER, content_type INTEGER, url VARCHAR, subject VARCHAR, "
                               + "read SMALLINT, message_deleted SMALLINT)");
                db.setTransactionSuccessful();
            } catch (Exception error) {
                Logger.e(AttributeConverter.TAG, error, "Could not create cloud_page_messages table.");
            }
        } finally {
            db.endTransaction();
        }

        try {
            // Keeps only message types 5, 3 and 4, outside any transaction. A row whose
            // message_type is NULL is kept, because NOT IN yields NULL for it rather than true.
            db.execSQL("DELETE FROM messages WHERE message_type NOT IN ( 5, 3, 4 )");
        } catch (Exception e) {
            Logger.e(AttributeConverter.TAG, e, "Unable to clean unused messages from db.");
        }

        try {
            db.beginTransaction();

            String oldTable = "old_messages";
            // messages is rebuilt by renaming, creating the new table and copying by position. The
            // new table keeps has_entered.
            db.execSQL("ALTER TABLE messages RENAME TO " + oldTable);
            db.execSQL("CREATE TABLE messages (id VARCHAR PRIMARY KEY, alert VARCHAR, sound VARCHAR, "
                           + "open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, message_type INTEGER, "
                           + "content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, period_show_count INTEGER, "
                           + "last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, message_limit INTEGER, "
                           + "rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, "
                           + "messages_per_period INTEGER, proximity INTEGER, has_entered SMALLINT, "
                           + "notify_id INTEGER );");

            db.execSQL("INSERT INTO messages "
                           + "SELECT id, alert, sound, open_direct, start_date, end_date, message_type, "
                           + "content_type, url, custom, keys, period_show_count, "
                           + "last_shown_date, next_allowed_show, show_count, message_limit, rolling_period, "
                           + "period_type, number_of_periods, messages_per_period, proximity, has_entered, notify_id "
                           + "FROM " + oldTable);

            db.execSQL("DROP TABLE " + oldTable);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            // The failed transaction is ended first. It was not marked successful, so it rolls
            // back, undoing the rename. A second transaction then holds the fallback, and the
            // finally block ends that one, which keeps begin and end calls paired.
            db.endTransaction();

            // Fall back to an empty table.
            try {
                db.beginTransaction();

                db.execSQL("DROP TABLE IF EXISTS messages");
                db.execSQL("CREATE TABLE messages (id VARCHAR PRIMARY KEY, alert VARCHAR, sound VARCHAR, "
                               + "open_direct VARCHAR, start_date VARCHAR, end_date VARCHAR, message_type INTEGER, "
                               + "content_type INTEGER, url VARCHAR, custom VARCHAR, keys VARCHAR, period_show_count INTEGER, "
                               + "last_shown_date VARCHAR, next_allowed_show VARCHAR, show_count INTEGER, message_limit INTEGER, "
                               + "rolling_period SMALLINT, period_type INTEGER, number_of_periods INTEGER, "
                               + "messages_per_period INTEGER, proximity INTEGER, has_entered SMALLINT, "
                               + "notify_id INTEGER );");
                db.setTransactionSuccessful();
            } catch (Exception error) {
                Logger.e(AttributeConverter.TAG, error, "Unable a create message table.");
            }

            Logger.e(AttributeConverter.TAG, e, "Unable to update message table");
        } finally {
            db.endTransaction();
        }

        try {
            db.beginTransaction();
            // A version 1 database has no location_table yet. If it does exist, the CREATE fails
            // and only the error is logged.
            db.execSQL("CREATE TABLE location_table (id INTEGER PRIMARY KEY CHECK (id = 0), "
                           + "latitude VARCHAR, longitude VARCHAR"
                           + " );");
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.e(AttributeConverter.TAG, e, "Unable to create location table");
        } finally {
            db.endTransaction();
        }

        try {
            // Both drops share one try, so an exception on the first drop skips the second.
            db.execSQL("DROP TABLE beacon_request");
            db.execSQL("DROP TABLE geofence_request");
        } catch (Exception e) {
            Logger.e(AttributeConverter.TAG, e, "Unable to drop unused request tables");
        }

        try {
            db.beginTransaction();
            // regions is rebuilt empty, so region_message is emptied too, since its region ids no
            // longer match any row.
            db.execSQL("DROP TABLE IF EXISTS regions");
            db.execSQL("CREATE TABLE regions (id VARCHAR PRIMARY KEY, latitude VARCHAR, longitude VARCHAR, radius INTEGER, "
                           + "beacon_guid VARCHAR, beacon_major INTEGER, beacon_minor INTEGER, description VARCHAR, "
                           + "name VARCHAR, location_type INTEGER );");
            db.execSQL("DELETE FROM region_message");
            db.setTransactionSuccessful();
        } catch (SQLException e) {
            // Runs when the DELETE fails, for example because region_message does not exist, and
            // rebuilds both tables. These statements have no catch, so a failure here propagates
            // out of onUpgrade after the finally block ends the transaction.
            db.execSQL("DROP TABLE IF EXISTS regions");
            db.execSQL("DROP TABLE IF EXISTS region_message");
            db.execSQL("CREATE TABLE regions (id VARCHAR PRIMARY KEY, latitude VARCHAR, longitude VARCHAR, radius INTEGER, "
                           + "beacon_guid VARCHAR, beacon_major INTEGER, beacon_minor INTEGER, description VARCHAR, "
                           + "name VARCHAR, location_type INTEGER );");
            db.execSQL("CREATE TABLE region_message (id INTEGER PRIMARY KEY AUTOINCREMENT, region_id VARCHAR, "
                           + "message_id VARCHAR );");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        try {
            db.beginTransaction();

            final String oldTable = "old_registration";
            db.execSQL("ALTER TABLE registration RENAME TO " + oldTable);
            // The copy below does not list system_token, device_id, app_version or sdk_version, so
            // those columns start as NULL in every copied row.
            db.execSQL("CREATE TABLE registration (id INTEGER PRIMARY KEY AUTOINCREMENT, platform VARCHAR, "
                           + "subscriber_key VARCHAR, et_app_id VARCHAR, badge INTEGER, timezone INTEGER, dst SMALLINT, "
                           + "tags VARCHAR, attributes VARCHAR, platform_version VARCHAR, push_enabled SMALLINT, "
                           + "location_enabled SMALLINT, hwid VARCHAR, gcm_sender_id VARCHAR, system_token VARCHAR, "
                           + "device_id VARCHAR, app_version VARCHAR, sdk_version VARCHAR, locale VARCHAR )");

            db.execSQL("INSERT INTO registration (id,platform,subscriber_key,et_app_id,badge,timezone,dst,"
                           + "tags,attributes,platform_version,push_enabled,location_enabled,"
                           + "hwid,gcm_sender_id,locale) SELECT "
                           + "id,platform,subscriber_key,et_app_id,badge,timezone,dst,"
                           + "tags,attributes,platform_version,push_enabled,location_enabled,"
                           + "hwid,gcm_sender_id,locale FROM " + oldTable);

            // The update runs only when rows were copied. Its null where clause updates every row,
            // so two registration rows would both get the same device id and app version.
            if (DatabaseUtils.queryNumEntries(db, "registration") > 0) {
                final ContentValues contentValues = new ContentValues(3);
                contentValues.put("device_id", DeviceIdProvider.getDeviceId(context));
                contentValues.put("app_version", AppVersionProvider.getAppVersion(context));
                // sdk_version is set to a fixed string from the code, not to a value read at
                // runtime.
                contentValues.put("sdk_version", "7.2.0");
                db.update("registration", contentValues, null, null);
            }

            db.execSQL("DROP TABLE " + oldTable);

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            Logger.e(AttributeConverter.TAG, e, "Unable to update registration table");

            // Fall back to an empty table.
            try {
                // The fallback drops whatever registration holds and commits an empty table with
                // the same columns, so the old registration data is lost.
                db.execSQL("DROP TABLE IF EXISTS registration");
                db.execSQL("CREATE TABLE registration (id INTEGER PRIMARY KEY AUTOINCREMENT, platform VARCHAR, "
                               + "subscriber_key VARCHAR, et_app_id VARCHAR, badge INTEGER, timezone INTEGER, dst SMALLINT, "
                               + "tags VARCHAR, attributes VARCHAR, platform_version VARCHAR, push_enabled SMALLINT, "
                               + "location_enabled SMALLINT, hwid VARCHAR, gcm_sender_id VARCHAR, system_token VARCHAR, "
                               + "device_id VARCHAR, app_version VARCHAR, sdk_version VARCHAR, locale VARCHAR )");
                db.setTransactionSuccessful();
            } catch (Exception ex) {
                Logger.e(AttributeConverter.TAG, ex, "Unable to create registration table");
            }
        } finally {
            db.endTransaction();
        }

        try {
            db.beginTransaction();
            // Each registration row is read and, when it has attributes, written back once under
            // its own id inside the same transaction.
            Cursor cursor = db.rawQuery("SELECT id, attributes FROM registration", null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            // Remove duplicates from attributes and re-save.
                            final String encrypted = cursor.getString(cursor.getColumnIndex("attributes"));
                            // securityProvider must also implement StringEncryptor. If it does
                            // not, the ClassCastException is caught per row below and that row is
                            // left unchanged.
                            final StringEncryptor encryptor = (StringEncryptor) securityProvider;
                            ArrayList attributes = AttributeConverter.deserialize(encryptor.decrypt(encrypted));
                            ArraySet collection = new ArraySet<>(0);
                            // An empty attribute list leaves the row untouched, so its stored
                            // value is not re-encrypted.
                            if (!attributes.isEmpty()) {
                                final int size = attributes.size();

                                // Iterate backwards and add to a set, which drops duplicate attributes.
                                for (int i = size - 1; i >= 0; i--) {
                                    // ArraySet.add ignores an element that equals one already
                                    // present. When two entries are equal, the one nearer the end
                                    // of the list is the one kept.
                                    collection.add(attributes.get(i));
                                }

                                final ContentValues contentValues = new ContentValues();
                                contentValues.put(
                                    "attributes",
                                    encryptor.encrypt(AttributeConverter.serialize(collection)));

                                // The update targets this row by its id, so each row's cleaned
                                // attributes are written only to that row.
                                db.update(
                                    "registration",
                                    contentValues,
                                    "id=?",
                                    new String[]{cursor.getString(cursor.getColumnIndex("id"))});
                            }
                        } catch (Exception e) {
                            // A row that fails to decrypt, parse or save is logged and left as it
                            // was; the loop moves on to the next row.
                            Logger.d(AttributeConverter.TAG, "Unable to remove duplicate attributes from row", e);
                        }
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }

            // This block has no catch. If rawQuery or a cursor move throws, the transaction ends
            // without being marked successful, so it rolls back and the exception propagates.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        try {
            db.beginTransaction();
            final String oldTable = "old_analytic_item";
            final StringBuilder buffer = new StringBuilder();
            buffer.append("ALTER TABLE analytic_item RENAME TO ").append(oldTable);

            db.execSQL(buffer.toString());

            // The new table replaces analytic_type with analytic_types VARCHAR and drops
            // pi_app_key, whose meaning is turned into analytic_product_type below.
            db.execSQL("CREATE TABLE analytic_item (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                           + "event_date VARCHAR, analytic_product_type INTEGER, analytic_types VARCHAR, "
                           + "value INTEGER, ready_to_send SMALLINT, object_ids VARCHAR, json_payload VARCHAR"
                           + ")");

            // SELECT * lets each column be found by name. A missing column gives index -1, the
            // getter then throws, and the per-row catch skips that row, so it is not copied.
            Cursor items = db.rawQuery("SELECT * FROM old_analytic_item", null);
            if (items != null) {
                if (items.moveToFirst()) {
                    do {
                        try {
                            final ContentValues contentValues = new ContentValues();
                            // The old id is copied explicitly, so migrated items keep their ids.
                            contentValues.put("id", items.getInt(items.getColumnIndex("id")));
                            contentValues.put(
                                "event_date",
                                items.getString(items.getColumnIndex("event_date")));

                            final String pieId = items.getString(items.getColumnIndex("pi_app_key"));

                            // TextUtils.isEmpty treats null and "" the same. A row with no
                            // pi_app_key gets product type 0, and any non-empty key gives 1.
                            contentValues.put(
                                "analytic_product_type",
                                TextUtils.isEmpty(pieId) ? 0 : 1);

                            contentValues.put(
                                "analytic_types",
                                items.getString(items.getColumnIndex("analytic_types")));

                            contentValues.put(
                                "value",
                                items.getInt(items.getColumnIndex("value")));

                            contentValues.put(
                                "ready_to_send",
                                items.getInt(items.getColumnIndex("ready_to_send")));

                            contentValues.put(
                                "object_ids",
                                items.getString(items.getColumnIndex("object_ids")));

                            contentValues.put(
                                "json_payload",
                                items.getString(items.getColumnIndex("json_payload")));

                            // SQLiteDatabase.insert returns -1 on a failed insert instead of
                            // throwing, so such a row is dropped without reaching the catch.
                            db.insert("analytic_item", null, contentValues);
                        } catch (Exception e) {
                            Logger.e(
                                AttributeConverter.TAG,
                                e,
                                "Failed to update item in Analytics local storage during upgrade.");
                        }
                    } while (items.moveToNext());
                }

                items.close();
            }

            // The old table is dropped only after every row has been tried, inside the same
            // transaction as the copy.
            db.execSQL("DROP TABLE old_analytic_item");

            db.setTransactionSuccessful();
        } catch (SQLException e) {
            // The fallback schema differs from the one built in the try block: it has
            // analytic_type INTEGER and request_id instead of analytic_types VARCHAR. If
            // analytic_item already exists at this point, the CREATE fails and only the error is
            // logged.
            Logger.e(
                AttributeConverter.TAG,
                e,
                "Failed to upgrade Analytics local storage.  Starting fresh.  Some analytics items may have been lost.");

            // Fall back to an empty table.
            try {
                db.execSQL(
                    "CREATE TABLE analytic_item (id INTEGER PRIMARY KEY AUTOINCREMENT, event_date VARCHAR, "
                        + "analytic_product_type INTEGER, analytic_type INTEGER, "
                        + "value INTEGER, ready_to_send SMALLINT, object_ids VARCHAR, "
                        + "json_payload VARCHAR, request_id VARCHAR);");
                // Committing here also keeps any earlier statements of the try block that had
                // already succeeded in this transaction.
                db.setTransactionSuccessful();
            } catch (SQLException exception) {
                Logger.e(AttributeConverter.TAG, exception, "Failed to create local storage for Analytics.");
            }
        } finally {
            db.endTransaction();
        }
    }
}
