package app.channel.sync;

/**
 * Stand-in for the unserved SendBird SDK: a timestamp read and written under its own lock (the
 * last changelog sync time of a channel).
 */
public final class SyncTimestamp {
    public final Object lock = new Object();
    public long value;

    public SyncTimestamp(long value) {
        this.value = value;
    }

    public long get() {
        synchronized (lock) {
            return value;
        }
    }
}
