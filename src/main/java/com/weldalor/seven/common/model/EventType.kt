package com.weldalor.seven.common.model

/** The kinds of event the explore tab lists and filters, each over the event type it shows. */
enum class EventType(@JvmField val eventType: app.event.model.EventType) {
    HOUSE_VISITS(app.event.model.EventType.HOUSE_VISIT),
    EVENT(app.event.model.EventType.MEMBER_EVENT),
    SCREENING(app.event.model.EventType.CINEMA_EVENT),
    GYM(app.event.model.EventType.FITNESS_EVENT)
}
