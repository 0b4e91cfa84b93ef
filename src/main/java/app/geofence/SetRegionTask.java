/*
 * Saves one region to the region store using the storage's security provider, run as a named task;
 * any exception from the save is logged under the RegionManager tag rather than rethrown.
 */
package app.geofence;

import app.util.Logger;
import app.storage.sqlite.RegionDao;
import app.task.NamedRunnable;

public class SetRegionTask extends NamedRunnable {

    public final RegionManager manager;
    public final Region2 region;

    public SetRegionTask(RegionManager regionManager, String name, Object[] tags, Region2 region) {
        super(name, tags);
        this.manager = regionManager;
        this.region = region;
    }

    @Override
    public void execute() {
        try {
            ((RegionDao) manager.storage.getRegionStore()).saveRegion(region, manager.storage.securityProvider);
        } catch (Exception e) {
            Logger.error(RegionManager.TAG, e, "Unable to set magic region");
        }
    }

}
