package app.storage2;

import app.util.Logger;

import java.io.File;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the file that keeps the SDK's GDPR
 * mode, and the lock its readers and writers share.
 */
public final class GdprModeStore {
    public static final String TAG = Logger.tag("GdprModeStore");

    public final Object lock = new Object();
    public final File file;

    public GdprModeStore(File file) {
        this.file = file;
    }
}
