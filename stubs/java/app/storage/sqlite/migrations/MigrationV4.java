package app.storage.sqlite.migrations;

import app.util.Logger;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the log tag of the upgrade to version
 * 4 (the messages table gets its title and media columns, regions get is_inside), whose steps the
 * helper runs itself.
 */
public final class MigrationV4 {
    public static final String TAG = Logger.tag("MigrationV4");

    private MigrationV4() {
    }
}
