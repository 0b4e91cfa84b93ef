/*
 * Saves device stats to device_stats with the event data encrypted, inserting when the stat has no
 * row id and updating that row otherwise; reading decrypts the data, and null or non-JSON data
 * becomes an empty object.
 */
package app.storage2.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.Utils;
import app.client.sdk.storage.sqlite.SqliteStorageBase;
import app.stats.device.DeleteConversationListener;
import app.stats.device.DeviceStat;
import app.storage2.Callback2;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its device stats store, the
 * device_stats table; the event data is stored encrypted.
 */
public final class DatabaseStore extends SqliteStorageBase implements Callback2 {

    public DatabaseStore(SQLiteDatabase db) {
        super(db);
    }

    @Override
    protected String tableName() {
        return "device_stats";
    }

    /** Inserts a new stat (and gives it its row id) or updates the stored one. */
    public void saveDeviceStat(DeviceStat stat, Utils.SecurityProvider securityProvider) {
        ContentValues values = new ContentValues();
        values.put("type", stat.statId);
        values.put("date", stat.timestamp.getTime());
        values.put("event_data", securityProvider.encrypt(stat.eventData.json.toString()));
        values.put("ready_to_send", stat.readyToSend ? 1 : 0);
        if (stat.rowId == null) {
            stat.rowId = (int) db.insertOrThrow(tableName(), null, values);
        } else {
            db.update(tableName(), values, "id=?", new String[]{String.valueOf(stat.rowId)});
        }
    }

    public static DeviceStat readDeviceStat(Cursor cursor, Utils.SecurityProvider securityProvider) {
        String data = securityProvider.decrypt(cursor.getString(cursor.getColumnIndexOrThrow("event_data")));
        JSONObject json;
        try {
            json = data != null ? new JSONObject(data) : new JSONObject();
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return new DeviceStat(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getInt(cursor.getColumnIndexOrThrow("type")),
                new Date(cursor.getLong(cursor.getColumnIndexOrThrow("date"))),
                new DeleteConversationListener(json),
                cursor.getInt(cursor.getColumnIndexOrThrow("ready_to_send")) == 1);
    }
}
