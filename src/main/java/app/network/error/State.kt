package app.network.error

/**
 * With no arguments, errorCodes still holds one element, not zero.
 */
sealed class State {
    object Empty : State()

    object Done : State()

    object Ready : State()

    object Hidden : State()

    object Pending : State()

    object Cancelled : State()

    object Failed : State()

    open class ErrorState(vararg val errorCodes: String = arrayOf("")) : State()
}
