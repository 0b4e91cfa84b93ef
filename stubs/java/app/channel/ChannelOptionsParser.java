package app.channel;

import e.i.a.e5.a.a.a.i;

/**
 * Stand-in for the unserved SendBird SDK: reads the options a sync-event payload carries.
 */
public final class ChannelOptionsParser {
    public final Options options;

    public static final class Options {
        /** The channel is to be fetched from the host, not taken from the cache. */
        public final boolean isWithoutCache;

        Options(boolean withoutCache) {
            this.isWithoutCache = withoutCache;
        }
    }

    public ChannelOptionsParser(i payload) {
        boolean withoutCache = false;
        if (payload != null && payload.isJsonObject() && payload.C().has("without_cache")) {
            withoutCache = payload.C().get("without_cache").getAsBoolean();
        }
        this.options = new Options(withoutCache);
    }
}
