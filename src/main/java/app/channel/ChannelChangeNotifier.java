/*
 * Runnable carrying a changed channel together with a channel map, a member map and a channel
 * list, plus a change record held in json. When run, it tests that record for three change kinds
 * in turn and, for each one present, walks the cache's listeners. The three checks are
 * independent, so a record carrying several kinds makes several passes over the listeners.
 */
package app.channel;

import e.i.a.e5.a.a.a.k;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChannelChangeNotifier implements Runnable {
    public final CacheContext cacheContext;
    public final k json;
    public final BaseChannel mChannel;
    public final Map channelMap;
    public final Map memberMap;
    public final List channelList;

    /**
     * The changedKind argument becomes the json field; the channel, both maps and the list are
     * stored as given and are never read by run.
     */
    public ChannelChangeNotifier(CacheContext cacheContext, k changedKind, BaseChannel channel, Map channelMap, Map memberMap, List channelList) {
        this.cacheContext = cacheContext;
        this.json = changedKind;
        this.mChannel = channel;
        this.channelMap = channelMap;
        this.memberMap = memberMap;
        this.channelList = channelList;
    }

    @Override
    public void run() {
        // Listeners are only null-checked for each kind of change.
        if (json.P("created")) {
            for (DatabaseHolder.Listener listener : this.cacheContext.listeners.values()) {
                Objects.requireNonNull(listener);
            }
        }
        if (json.P("updated")) {
            for (DatabaseHolder.Listener listener2 : this.cacheContext.listeners.values()) {
                Objects.requireNonNull(listener2);
            }
        }
        if (json.P("deleted")) {
            for (DatabaseHolder.Listener listener3 : this.cacheContext.listeners.values()) {
                Objects.requireNonNull(listener3);
            }
        }
    }
}
