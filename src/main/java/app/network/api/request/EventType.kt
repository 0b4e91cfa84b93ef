package app.network.api.request

/**
 * The kinds of event a list asks for, each as the server's event_type values it covers. Values
 * add up into one filter, e.g. EVENTS.value + CINEMA.value.
 */
enum class EventType(val value: Array<String>) {
    EVENTS(arrayOf("MEMBER_EVENT")),
    CINEMA(arrayOf("CINEMA_EVENT")),
    FITNESS(arrayOf("FITNESS_EVENT")),
    HOUSE_VISIT(arrayOf("HOUSE_VISIT"))
}
