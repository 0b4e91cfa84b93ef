package app.common.analytics.events.booking

import app.analytics.AnalyticsEvent

/** A member booked a paid event (logged as it is sent to the server). */
class PaidEventBooked(eventId: String) : AnalyticsEvent("events", "paid_event_booked", eventId)

/** A member booked a free event. */
class FreeEventBooked(eventId: String) : AnalyticsEvent("events", "free_event_booked", eventId)
