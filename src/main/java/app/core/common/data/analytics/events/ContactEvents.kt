package app.core.common.data.analytics.events

import app.analytics.AnalyticsEvent

/** Taps that lead a member to contact the club. */
object ContactEvents {
    object Contact {
        /** Contact from a booking's details. */
        val CONTACT_CLICKED: AnalyticsEvent = object : AnalyticsEvent("booking_details", "contact_clicked") {}
    }
}
