/*
 * Describes an app-close analytics event that has the fixed type track_event, the name app_close
 * and priority 0, and carries only the timestamp given at construction.
 */
package app.analytics.sync;

import java.util.Date;

public final class AppCloseEvent implements AnalyticsEvent {
    public final Date timestamp;

    public AppCloseEvent(Date timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getEventType() {
        return "track_event";
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public String getEventName() {
        return "app_close";
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }
}
