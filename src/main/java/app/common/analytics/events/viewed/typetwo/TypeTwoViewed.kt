package app.common.analytics.events.viewed.typetwo

import app.analytics.AnalyticsEvent

/** A member opened the details of a CINEMA_EVENT event. */
class TypeTwoViewed(eventId: String) : AnalyticsEvent("events", "cinema_event_viewed", eventId)
