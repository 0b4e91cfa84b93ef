package app.stats;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the log tag of its stats manager.
 */
public final class StatsManager {
    public static final String TAG = Logger.tag("StatsManager");

    private StatsManager() {
    }
}
