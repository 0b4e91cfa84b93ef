package app.event.model

/** Which list a member's booking puts them on (waiting list, guest list, held): BookingState2. */
typealias BookingListState = BookingState2
