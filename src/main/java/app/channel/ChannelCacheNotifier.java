/*
 * Runnable that, when run, passes its one channel to every listener in the cache's listener map
 * through onChanged, in the map's value order; an empty map calls nothing.
 */
package app.channel;

public class ChannelCacheNotifier implements Runnable {
    public final CacheContext cache;
    public final BaseChannel mChannel;

    public ChannelCacheNotifier(CacheContext cache, BaseChannel kind) {
        this.cache = cache;
        this.mChannel = kind;
    }

    @Override
    public void run() {
        for (DatabaseHolder.Listener listener : cache.listeners.values()) {
            listener.onChanged(ChannelCacheNotifier.this.mChannel);
        }
    }
}
