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

    /** The server answered 400. */
    object BadRequest : State()

    /** The server answered with an error status but sent no body. */
    object EmptyErrorBody : State() { @JvmField val instance = this }

    /** The host could not be resolved. */
    object NoConnection : State() { @JvmField val instance = this }

    object Timeout : State() { @JvmField val instance = this }

    /** The server's certificate did not match its host. */
    object SslPeerUnverified : State() { @JvmField val instance = this }

    /** Anything else that went wrong around a call. */
    object GenericError : State() { @JvmField val instance = this }

    open class ErrorState(@JvmField vararg val errorCodes: String = arrayOf("")) : State() {
        /**
         * For Java subclasses written against the default-argument form: mask bit 1 picks the
         * default codes.
         */
        constructor(errorCodes: Array<String>?, mask: Int) :
            this(*(if (mask and 1 != 0 || errorCodes == null) arrayOf("") else errorCodes))
    }

    /** The JSON:API error codes the server sent with a failed call. */
    class Failure(vararg errorCodes: String) : ErrorState(*errorCodes)
}
