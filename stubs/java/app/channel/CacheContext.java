package app.channel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the unserved SendBird SDK: the channel cache's listeners, by id.
 */
public final class CacheContext {
    public final Map<String, DatabaseHolder.Listener> listeners = new ConcurrentHashMap<>();
}
