package app.book.status

/** The event status screen's list is the booking success list of this package. */
typealias EventStatusAdapter = BookingSuccessAdapter

/** The event status screen's back button is the booking success header's. */
typealias EventStatusListener = BookingSuccessListener
