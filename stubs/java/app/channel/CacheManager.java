package app.channel;

import e.i.a.e5.a.a.a.i;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the unserved SendBird SDK: the in-memory channel cache, one channel object per URL.
 * A channel read from the local (SQLite) cache is marked dirty, so the next load asks the host.
 */
public final class CacheManager {
    private final Map<String, BaseChannel> channels = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final CacheManager INSTANCE = new CacheManager();

        private Holder() {
        }
    }

    private CacheManager() {
    }

    public BaseChannel getChannel(String url) {
        return url == null ? null : channels.get(url);
    }

    /**
     * Updates the cached channel of the JSON's URL, or makes it (every group channel an e2). A copy
     * from the local cache never overwrites a channel already loaded from the host.
     */
    public synchronized BaseChannel createChannel(BaseChannel.ChannelType type, i json, boolean fromLocalCache) {
        String url = json.C().has("channel_url") ? json.C().get("channel_url").getAsString() : "";
        BaseChannel cached = channels.get(url);
        if (cached != null && cached.getChannelType() == type) {
            if (!fromLocalCache || cached.dirty) {
                cached.updateFromJson(json);
                cached.dirty = fromLocalCache;
            }
            return cached;
        }
        BaseChannel channel = type == BaseChannel.ChannelType.OPEN ? new OpenChannel(json) : new e2(json);
        channel.dirty = fromLocalCache;
        channels.put(url, channel);
        return channel;
    }

    public void store(BaseChannel channel) {
        channels.put(channel.getUrl(), channel);
    }
}
