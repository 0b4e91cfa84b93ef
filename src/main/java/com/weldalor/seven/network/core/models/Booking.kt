package com.weldalor.seven.network.core.models

import java.util.Date
import moe.banana.jsonapi2.Resource

/**
 * Base of the booking kinds a member's bookings list mixes: event bookings, room bookings and
 * table reservations.
 */
abstract class Booking : Resource() {
    abstract val startsAt: Date?
}
