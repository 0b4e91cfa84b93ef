package app.network.error

/**
 * Errors of the member's session, as a request's mapError gives them for a 401.
 */
sealed class AuthError(code: String) : State.ErrorState(code) {
    /** The access token was refused ("invalid_token") and could not be renewed. */
    object INVALID_OAUTH_TOKEN : AuthError("invalid_token")
}
