package app.common.analytics.events.viewed.typefour

import app.analytics.AnalyticsEvent

/** A member opened the details of a HOUSE_VISIT event. */
class TypeFourViewed(eventId: String) : AnalyticsEvent("events", "house_visit_viewed", eventId)
