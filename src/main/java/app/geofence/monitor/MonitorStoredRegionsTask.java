/*
 * Skips all work while the shared monitoring flag is set; otherwise it fetches the regions the
 * store returns for the argument 1, converts each with MonitorContext.toGeofence and adds it to
 * the geofence monitor.
 */
package app.geofence.monitor;

import app.util.Logger;
import app.geofence.Region2;
import app.storage.sqlite.RegionDao;
import app.task.NamedRunnable;

import java.util.List;

/**
 * Task that reads the stored regions from the database and starts monitoring them as geofences.
 */
public class MonitorStoredRegionsTask extends NamedRunnable {

    public final MonitorContext context;

    public MonitorStoredRegionsTask(MonitorContext context, String name, Object... tags) {
        super(name, tags);
        this.context = context;
    }

    @Override
    public void execute() {
        // The flag is only read here and never set by this task.
        if (context.monitoring.get()) {
            Logger.d(MonitorContext.TAG, "Attempt to monitor fences from DB ignored, because they're already monitored.");
            return;
        }
        Logger.d(MonitorContext.TAG, "monitorStoredRegions");
        // Any failure while loading or converting ends the loop, so fences added before the
        // failure stay registered and later ones are skipped; the error is logged, not rethrown.
        try {
            List<Region2> regions = ((RegionDao) context.storage.getRegionStore()).getRegions(1, context.storage.securityProvider);
            if (!regions.isEmpty()) {
                for (Region2 region: regions) {
                    context.geofenceMonitor.addGeofence(MonitorContext.toGeofence(region));
                }
            }
        } catch (Exception e) {
            Logger.error(MonitorContext.TAG, e, "Unable to monitor stored geofence regions.");
        }
    }
}
