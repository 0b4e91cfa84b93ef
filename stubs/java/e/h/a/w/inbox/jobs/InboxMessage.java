package e.h.a.w.inbox.jobs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: one inbox message with its local
 * flags. version identifies its content; readCount is how often the server has seen it read.
 * The dates are epoch milliseconds, null when open.
 */
public final class InboxMessage {
    public final String id;
    public final String version;
    public final String subject;
    public final String url;
    public final Long startDate;
    public final Long endDate;
    public final int readCount;
    public boolean isRead;
    public boolean isDeleted;
    public boolean isDirty;

    public InboxMessage(String id, String version, String subject, String url, Long startDate, Long endDate, int readCount) {
        this.id = id;
        this.version = version;
        this.subject = subject;
        this.url = url;
        this.startDate = startDate;
        this.endDate = endDate;
        this.readCount = readCount;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("id", id)
                    .put("version", version)
                    .put("subject", subject)
                    .put("url", url)
                    .put("startDateUtc", startDate)
                    .put("endDateUtc", endDate)
                    .put("readCount", readCount);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return "InboxMessage{id='" + id + "', version='" + version + "', read=" + isRead + ", deleted=" + isDeleted
                + ", dirty=" + isDirty + '}';
    }
}
