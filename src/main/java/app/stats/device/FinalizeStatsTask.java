/*
 * Finalizes pending device stats by loading each device_stats row whose ready_to_send is 0. Each
 * stat's event JSON gets the whole seconds elapsed since its timestamp as timeInApp, and the stat
 * is marked ready to send and saved back through DatabaseStore. JSON and save failures are logged
 * per stat, and the loop goes on. The closing info line is logged whether or not any rows were
 * found.
 */
package app.stats.device;

import android.database.Cursor;

import app.util.Logger;
import app.Utils.SecurityProvider;
import app.storage2.Callback2;
import app.client.sdk.storage.sqlite.SqliteStorageBase;
import app.storage2.db.DatabaseStore;
import app.task.NamedRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

public class FinalizeStatsTask extends NamedRunnable {

    public final DialogClickListener owner;

    public FinalizeStatsTask(DialogClickListener owner, String name, Object... args) {
        super(name, args);
        this.owner = owner;
    }

    @Override
    public void execute() {
        Callback2 store = this.owner.core.getStorage();
        SecurityProvider listener = this.owner.core.securityProvider;

        SqliteStorageBase database = (DatabaseStore) store;
        // This stays the empty list when the query returns null or no rows, so the loop below is
        // skipped.
        List<DeviceStat> deviceStats = Collections.emptyList();
        // Stats that have not yet been marked ready to send
        Cursor cursor = database.db.rawQuery("SELECT * FROM device_stats WHERE ready_to_send=0", null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    List<DeviceStat> loaded = new ArrayList<>(cursor.getCount());
                    do {
                        loaded.add(DatabaseStore.readDeviceStat(cursor, listener));
                    } while (cursor.moveToNext());
                    deviceStats = loaded;
                }
            } finally {
                // The cursor is closed in finally so that a throwing readDeviceStat does not leave
                // it open.
                cursor.close();
            }
        }

        if (!deviceStats.isEmpty()) {
            Date oneEnd = new Date();

            for (DeviceStat deviceStat : deviceStats) {
                // Seconds spent in the app since the stat was recorded, at least one
                int delta = (int)((oneEnd.getTime() - deviceStat.timestamp.getTime()) / 1000.0);
                // A timestamp in the future or less than a second old gives 0 or less. For
                // example, 400 ms elapsed is 0.4, which truncates to 0 and is raised to 1.
                if (delta <= 0) {
                    delta = 1;
                }

                try {
                    deviceStat.eventData.json.put("timeInApp", delta);
                    deviceStat.readyToSend = true;
                } catch (JSONException e) {
                    Logger.error(DialogClickListener.TAG, e, "Unable to finalize event [%d]", deviceStat.statId);
                }

                // This save runs even when the JSON put failed, so the stat is stored with
                // readyToSend still false.
                try {
                    ((DatabaseStore) store).saveDeviceStat(deviceStat, listener);
                } catch (Exception e) {
                    Logger.error(DialogClickListener.TAG, e, "Unable to update sync event analytic [%s]", deviceStat.statId);
                }
            }
        }

        Logger.info(DialogClickListener.TAG, "Handling app close and sending stats.");
    }
}
