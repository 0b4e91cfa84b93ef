package app.common.analytics.events.viewed.typethree

import app.analytics.AnalyticsEvent

/** A member opened the details of a FITNESS_EVENT event. */
class TypeThreeViewed(eventId: String) : AnalyticsEvent("events", "fitness_event_viewed", eventId)
