package app.membership

/** The member's answer to the analytics question; stored by ordinal, NONE (not asked) first. */
enum class AnalyticsConsent {
    NONE,
    REJECTED,
    ACCEPTED
}
