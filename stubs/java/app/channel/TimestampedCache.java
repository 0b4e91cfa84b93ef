package app.channel;

import java.util.HashMap;

/**
 * Stand-in for the unserved SendBird SDK: a key-value cache where each write carries a timestamp
 * and an older write never replaces a newer one (a removal leaves a marked entry behind, so a late
 * put older than the removal is refused too).
 */
public final class TimestampedCache<K, V> {
    public final Object lock = new Object();
    public final HashMap<K, Entry<V>> items = new HashMap<>();

    public static final class Entry<V> {
        public final V value;
        public final long timestamp;
        public final boolean removed;

        Entry(V value, long timestamp, boolean removed) {
            this.value = value;
            this.timestamp = timestamp;
            this.removed = removed;
        }
    }

    /** Stores the value unless a newer write exists; true when it was stored. */
    public boolean put(K key, V value, long timestamp) {
        synchronized (lock) {
            Entry<V> current = items.get(key);
            if (current != null && current.timestamp > timestamp) {
                return false;
            }
            items.put(key, new Entry<>(value, timestamp, false));
            return true;
        }
    }

    /** Marks the key removed unless a newer write exists; returns the value it held, if any. */
    public V remove(K key, long timestamp) {
        synchronized (lock) {
            Entry<V> current = items.get(key);
            if (current != null && current.timestamp > timestamp) {
                return null;
            }
            items.put(key, new Entry<V>(null, timestamp, true));
            return current == null || current.removed ? null : current.value;
        }
    }
}
