package app.base2

/** Posts the error that the screens show as the generic error dialog. */
fun ErrorViewModel.showGenericError() = postError(GENERIC_ERROR)

/** The message of the generic error (the error dialog shows its own text for it). */
const val GENERIC_ERROR = "generic_error"
