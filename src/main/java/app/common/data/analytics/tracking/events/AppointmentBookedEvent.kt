package app.common.data.analytics.tracking.events

import app.analytics.AnalyticsEvent
import app.extensions.formatApiDate
import java.util.Date

/** A new member booked an induction appointment for this day. */
class AppointmentBookedEvent(date: Date) : AnalyticsEvent("induction", "appointment_booked", formatApiDate(date))
