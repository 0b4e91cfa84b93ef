/*
 * Holds a network call's outcome: Success carries data, and Error carries an optional code,
 * message and error body.
 */
package app.di.network

import com.weldalor.seven.network.core.ErrorResponse

sealed class ApiResult<out T> {
    data class Success<T>(val data: T) : ApiResult<T>()

    data class Error(
        val code: Int? = null,
        val message: String? = null,
        val response: ErrorResponse? = null
    ) : ApiResult<Nothing>() {
        /**
         * Returns null when there is no response or no errors.
         */
        fun extractErrorMessage(): String? = response?.errors?.firstOrNull()?.detail
    }
}
