/*
 * Numeric codes for event categories, with CATEGORY_NONE as zero.
 */
package app.channel

enum class EventCategory2(val code: Int) {
    CATEGORY_NONE(0),
    USER_UNBLOCK(20000),
    USER_BLOCK(20001),
    FRIEND_DISCOVERED(20900);

    companion object
}
