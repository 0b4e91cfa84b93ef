package app.trafficlights.members

/**
 * A member's traffic-light status in a venue; value is how it is stored and sent. The order is
 * read by ordinal (0 available, 1 connections only, 2 unavailable).
 */
enum class AvailableStatus(@JvmField val value: String) {
    AVAILABLE("AVAILABLE"),
    CONNECTIONS_ONLY("CONNECTIONS_ONLY"),
    UNAVAILABLE("UNAVAILABLE");

    companion object {
        /** An unknown value reads as UNAVAILABLE. */
        fun fromValue(value: String): AvailableStatus = values().firstOrNull { it.value == value } ?: UNAVAILABLE
    }
}
