package app.storage.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.Utils;
import app.analytics.AnalyticItem;
import app.client.sdk.storage.sqlite.SqliteStorageBase;
import app.common.Formats;
import app.storage.Storage;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its analytic item store, the
 * analytic_item table. The payload and the user identifier are stored encrypted.
 */
public final class SqliteStorage extends SqliteStorageBase implements Storage {
    public static final String TAG = Logger.tag("AnalyticItemDbStorage");
    public static final String[] COLUMNS = {"id", "event_date", "analytic_product_type", "analytic_type", "value",
            "ready_to_send", "object_ids", "json_payload", "request_id", "predictive_intelligence_identifier"};

    public SqliteStorage(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String tableName() {
        return "analytic_item";
    }

    /** A clause with the column names filled in, e.g. ("%s=?", "id") gives "id=?". */
    public static String formatClause(String format, Object... columns) {
        return String.format(Locale.US, format, columns);
    }

    /** Reads every row of the cursor, then closes it; a row that fails to read is left out. */
    public List<AnalyticItem> readAnalyticItems(Cursor cursor, Utils.SecurityProvider securityProvider) {
        List<AnalyticItem> items = new ArrayList<>();
        if (cursor == null) {
            return items;
        }
        try {
            while (cursor.moveToNext()) {
                try {
                    items.add(new AnalyticItem(
                            cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                            Formats.parseDate(cursor.getString(cursor.getColumnIndexOrThrow("event_date"))),
                            cursor.getInt(cursor.getColumnIndexOrThrow("analytic_product_type")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("analytic_type")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("ready_to_send")) == 1,
                            securityProvider.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("json_payload"))),
                            securityProvider.decrypt(cursor.getString(
                                    cursor.getColumnIndexOrThrow("predictive_intelligence_identifier")))));
                } catch (RuntimeException e) {
                    Logger.e(TAG, e, "Unable to read analytic item");
                }
            }
        } finally {
            cursor.close();
        }
        return items;
    }

    /** Marks the matching items ready to send. */
    public int update(String selection, String[] selectionArgs) {
        ContentValues values = new ContentValues();
        values.put("ready_to_send", 1);
        return db.update(tableName(), values, selection, selectionArgs);
    }
}
