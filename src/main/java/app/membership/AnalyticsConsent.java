package app.membership;

/**
 * The member's answer to the analytics question. Stored as its ordinal (AppPreferences), so NONE,
 * the unanswered state, stays first.
 */
public enum AnalyticsConsent {
    NONE,
    ACCEPTED,
    REJECTED
}
