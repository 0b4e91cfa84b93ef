package app.base.error

/**
 * A title and message to show the member for a failed request.
 */
data class ErrorMessage(val title: String, val message: String)
