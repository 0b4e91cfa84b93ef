package com.example.app.feature.navigation

/** The events screens a deep link or a push notification can open; key is the screen name sent. */
enum class EventsSection(val key: String) {
    EVENTS("events"),
    EVENT_DETAIL("eventdetails"),
    EVENT_STATUS("eventstatus")
}
