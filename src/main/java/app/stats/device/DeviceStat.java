/*
 * Holds one device stat: a nullable row id, the stat id, when it was recorded, its event data and
 * whether it is ready to send.
 */
package app.stats.device;

import java.util.Date;

public class DeviceStat {

    public Integer rowId;
    public int statId;
    public Date timestamp;
    public DeleteConversationListener eventData;
    public boolean readyToSend;

    public DeviceStat(Integer rowId, int statId, Date timestamp, DeleteConversationListener eventData, boolean readyToSend) {
        this.rowId = rowId;
        this.statId = statId;
        this.timestamp = timestamp;
        this.eventData = eventData;
        this.readyToSend = readyToSend;
    }

    /**
     * Leaves rowId null; only the public constructor sets one.
     */
    public static DeviceStat create(int statId, Date timestamp, DeleteConversationListener eventData, boolean readyToSend) {
        return new DeviceStat(null, statId, timestamp, eventData, readyToSend);
    }
}
