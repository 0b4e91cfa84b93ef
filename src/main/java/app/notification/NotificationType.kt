/*
 * Lists notification kinds, each tied to the path string given in its constructor.
 */
package app.notification

enum class NotificationType(val path: String) {
    MESSAGE("message"),
    NEW_MESSAGE_REQUEST("new_message_request"),
    EVENT("eventdetails"),
    HOME("home"),
    GENERIC(""),
    ERROR("error"),
    NOT_NOTIFICATION("n_n");

    companion object {}
}
