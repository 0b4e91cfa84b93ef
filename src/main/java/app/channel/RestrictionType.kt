/*
 * Each restriction kind paired with its lowercase string, muted or banned.
 */
package app.channel

enum class RestrictionType(val type: String) {
    MUTED("muted"),
    BANNED("banned");

    companion object
}
