/*
 * Runs as a named background task that saves one DeviceStat by casting the store to DatabaseStore
 * and passing the listener along. Any exception from the save is logged with the stat's id and is
 * not rethrown.
 */
package app.stats.device;

import app.util.Logger;
import app.Utils.SecurityProvider;
import app.stats.StatsManager;
import app.storage2.Callback2;
import app.storage2.db.DatabaseStore;
import app.task.NamedRunnable;

public class AddDeviceStatTask extends NamedRunnable {

    public final DeviceStat deviceStat;
    public final Callback2 store;
    public final SecurityProvider listener;

    public AddDeviceStatTask(Callback2 store, SecurityProvider listener, DeviceStat deviceStat) {
        super("add_device_stat");
        this.store = store;
        this.listener = listener;
        this.deviceStat = deviceStat;
    }

    @Override
    public void execute() {
        // The cast throws ClassCastException if store is not a DatabaseStore, and the catch below
        // logs that too.
        try {
            ((DatabaseStore) this.store).saveDeviceStat(this.deviceStat, this.listener);
        } catch (Exception e) {
            Logger.error(StatsManager.TAG, e, "Unable to record device stat [%d].", this.deviceStat.statId);
        }
    }
}
