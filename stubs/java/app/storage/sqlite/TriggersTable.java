package app.storage.sqlite;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the log tag of its triggers table (the
 * helper checks that table itself).
 */
public final class TriggersTable {
    public static final String TAG = Logger.tag("TriggerDbStorage");

    private TriggersTable() {
    }
}
