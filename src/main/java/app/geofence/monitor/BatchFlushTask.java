/*
 * Removes from the geofence monitor each region ID the region store returns for the argument 1,
 * then deletes the regions for that same argument from the store.
 */
package app.geofence.monitor;

import app.storage.sqlite.RegionDao;
import app.task.NamedRunnable;

import java.util.List;

public class BatchFlushTask extends NamedRunnable {

    public final MonitorContext context;

    public BatchFlushTask(MonitorContext context, String name, Object... tags) {
        super(name, tags);
        this.context = context;
    }

    @Override
    public void execute() {
        List<String> regionIDs = ((RegionDao) context.storage.getRegionStore()).getRegionIds(1);
        // The monitor call is skipped for an empty list, but the delete below still runs either
        // way.
        if (!regionIDs.isEmpty()) {
            context.geofenceMonitor.removeGeofences(regionIDs);
        }
        ((RegionDao) context.storage.getRegionStore()).deleteRegions(1);
    }
}
