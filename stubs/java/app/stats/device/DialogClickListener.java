package app.stats.device;

import app.Utils;
import app.storage2.Callback2;
import app.storage2.db.DatabaseStore;
import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its device stats manager (named
 * DialogClickListener in the recovered tasks); core is where its stats are stored.
 */
public final class DialogClickListener {
    public static final String TAG = Logger.tag("DeviceStatsManager");

    public final Core core;

    public DialogClickListener(DatabaseStore store, Utils.SecurityProvider securityProvider) {
        this.core = new Core(store, securityProvider);
    }

    public static final class Core {
        public final Utils.SecurityProvider securityProvider;
        private final DatabaseStore store;

        Core(DatabaseStore store, Utils.SecurityProvider securityProvider) {
            this.store = store;
            this.securityProvider = securityProvider;
        }

        /** The device stats store. */
        public Callback2 getStorage() {
            return store;
        }
    }
}
