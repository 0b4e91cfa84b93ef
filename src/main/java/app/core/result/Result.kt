package app.core.result

/**
 * E is the error type and V the value type; covariance lets Nothing-typed cases fit any Result.
 */
sealed class Result<out E, out V> {
    class Loading(isValue: Boolean = false, isError: Boolean = false) : Result<Nothing, Nothing>()
    data class Error<out E>(
            val error: E,
            val isValue: Boolean = false,
            val isError: Boolean = true,
            val detail: String = ""
    ) : Result<E, Nothing>()

    data class Value<out V>(
            val value: V,
            val isValue: Boolean = true,
            val isError: Boolean = false
    ) : Result<Nothing, V>()
}
