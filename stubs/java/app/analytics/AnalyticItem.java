package app.analytics;

import java.util.Date;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: one stored analytics event. email is
 * the predictive intelligence identifier of the user it belongs to; json its payload.
 */
public final class AnalyticItem {
    public final int id;
    public final Date eventDate;
    public final int productType;
    public final int analyticType;
    public final boolean readyToSend;
    public final String json;
    public final String email;

    public AnalyticItem(int id, Date eventDate, int productType, int analyticType, boolean readyToSend, String json,
            String email) {
        this.id = id;
        this.eventDate = eventDate;
        this.productType = productType;
        this.analyticType = analyticType;
        this.readyToSend = readyToSend;
        this.json = json;
        this.email = email;
    }
}
