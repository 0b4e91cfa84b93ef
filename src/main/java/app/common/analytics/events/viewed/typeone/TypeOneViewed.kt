package app.common.analytics.events.viewed.typeone

import app.analytics.AnalyticsEvent

/** A member opened the details of a MEMBER_EVENT event. */
class TypeOneViewed(eventId: String) : AnalyticsEvent("events", "member_event_viewed", eventId)
