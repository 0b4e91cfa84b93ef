package app.analytics.sync;

import java.util.Date;

public interface AnalyticsEvent {
    /**
     * Return the event type.
     */
    String getEventType();

    /**
     * Return the priority of this event.
     */
    int getPriority();

    String getEventName();

    /**
     * May be null: AppCloseEvent returns whatever its constructor received.
     */
    Date getTimestamp();
}
