package app.client.main.common.model

/**
 * State of an event's reminder button: offer to set one, offer to delete the one set, or wait
 * for the change to go through.
 */
enum class LoadingState {
    SET_REMINDER,
    DELETE_REMINDER,
    IS_LOADING
}
