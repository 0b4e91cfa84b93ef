package app.trafficlights.members

import com.weldalor.seven.R

/**
 * The member's availability in a venue; [value] is the name the server and the stored preference use,
 * [colorRes] the theme colour its light shows in.
 */
enum class AvailableStatus(@JvmField val value: String, @JvmField val colorRes: Int) {
    AVAILABLE("AVAILABLE", R.attr.colorInvitationAccepted),
    CONNECTIONS_ONLY("CONNECTIONS_ONLY", R.attr.colorInvitationPending),
    UNAVAILABLE("UNAVAILABLE", R.attr.colorInvitationRejected);

    companion object {
        /** The status of this name; an unknown name reads as UNAVAILABLE. */
        fun fromValue(value: String): AvailableStatus = values().firstOrNull { it.value == value } ?: UNAVAILABLE
    }
}
