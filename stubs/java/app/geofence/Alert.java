/*
 * Holds one message's fixed content and limits, all set once by the constructor, beside its
 * show-tracking state (notify id, last and next show dates, per-period and total show counts),
 * which the setters overwrite; notifyId starts at -1 and the counts at 0 until set.
 */
package app.geofence;

import java.util.Date;
import java.util.Map;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: a location or beacon message (one row
 * of its messages table), with how often it may show and how often it has shown.
 */
public final class Alert {
    public final String id;
    public final String title;
    public final String alert;
    public final String sound;
    public final AlertText media;
    public final Date startDate;
    public final Date endDate;
    public final int messageType;
    public final int contentType;
    public final String url;
    public final int messagesPerPeriod;
    public final int numberOfPeriods;
    public final int periodType;
    public final boolean rollingPeriod;
    public final int messageLimit;
    public final int proximity;
    public final String openDirect;
    public final Map<String, String> keys;
    public final String custom;
    public int notifyId = -1;
    public Date lastShownDate;
    public Date nextAllowedShow;
    public int periodShowCount;
    public int showCount;

    /** A message's media: its URL and alternative text. */
    public static final class AlertText {
        public final String url;
        public final String altText;

        public AlertText(String url, String altText) {
            this.url = url;
            this.altText = altText;
        }
    }

    public Alert(String id, String title, String alert, String sound, AlertText media, Date startDate, Date endDate,
            int messageType, int contentType, String url, int messagesPerPeriod, int numberOfPeriods, int periodType,
            boolean rollingPeriod, int messageLimit, int proximity, String openDirect, Map<String, String> keys,
            String custom) {
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.sound = sound;
        this.media = media;
        this.startDate = startDate;
        this.endDate = endDate;
        this.messageType = messageType;
        this.contentType = contentType;
        this.url = url;
        this.messagesPerPeriod = messagesPerPeriod;
        this.numberOfPeriods = numberOfPeriods;
        this.periodType = periodType;
        this.rollingPeriod = rollingPeriod;
        this.messageLimit = messageLimit;
        this.proximity = proximity;
        this.openDirect = openDirect;
        this.keys = keys;
        this.custom = custom;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public void setLastShownDate(Date lastShownDate) {
        this.lastShownDate = lastShownDate;
    }

    public void setNextAllowedShow(Date nextAllowedShow) {
        this.nextAllowedShow = nextAllowedShow;
    }

    public void setPeriodShowCount(int periodShowCount) {
        this.periodShowCount = periodShowCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }
}
