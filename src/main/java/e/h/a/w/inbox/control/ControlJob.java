/*
 * When run, fetches the owner's provider value, casts it to RegionDao and sets its status to 3;
 * name and args pass to NamedRunnable.
 */
package e.h.a.w.inbox.control;

import app.storage.sqlite.RegionDao;
import app.task.NamedRunnable;

public class ControlJob extends NamedRunnable {
    public final ControlOwner owner;

    public ControlJob(ControlOwner controlOwner, String name, Object... args) {
        super(name, args);
        this.owner = controlOwner;
    }

    @Override // app.task.NamedRunnable
    public void execute() {
        ((RegionDao) this.owner.provider.get()).setStatus(3);
    }
}
