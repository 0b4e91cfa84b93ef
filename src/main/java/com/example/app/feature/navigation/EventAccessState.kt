package com.example.app.feature.navigation

/**
 * Why a notification opens an event (its trigger); UNAVAILABLE suppresses a push, NONE keeps a
 * notification out of the feed.
 */
enum class EventAccessState {
    EVENT_OPEN_FOR_BOOKING,
    WON_EVENT_LOTTERY,
    PROMOTED_TO_EVENT_GUESTLIST,
    UNAVAILABLE,
    NONE
}
