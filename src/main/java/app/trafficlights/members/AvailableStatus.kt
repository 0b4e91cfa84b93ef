package app.trafficlights.members

/**
 * The member's availability in a venue; [value] is the name the server and the stored preference use.
 */
enum class AvailableStatus(@JvmField val value: String) {
    AVAILABLE("AVAILABLE"),
    CONNECTIONS_ONLY("CONNECTIONS_ONLY"),
    UNAVAILABLE("UNAVAILABLE");

    companion object {
        /** The status of this name; an unknown name reads as UNAVAILABLE. */
        fun fromValue(value: String): AvailableStatus = values().firstOrNull { it.value == value } ?: UNAVAILABLE
    }
}
