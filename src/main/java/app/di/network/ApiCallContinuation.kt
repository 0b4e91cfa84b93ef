package app.di.network

import com.weldalor.seven.network.core.Error
import com.weldalor.seven.network.core.ErrorResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs [call] and wraps its result or failure in an [ApiResult].
 * HTTP error bodies that cannot be parsed are reported under [errorReportTag].
 */
suspend fun <T> BaseApiRepository.apiCall(
    call: suspend () -> T,
    errorReportTag: String
): ApiResult<T> {
    // Failures from call are returned as an Error rather than rethrown.
    return try {
        ApiResult.Success(call())
    } catch (e: Throwable) {
        // Cancellation is rethrown. An IOException maps to code -1 with a fixed message, and any
        // other non-HTTP throwable maps to an Error whose fields are all null.
        when (e) {
            is CancellationException -> throw e
            is IOException -> ApiResult.Error(-1, "Error")
            is HttpException -> {
                ApiResult.Error(
                    e.code(),
                    e.response()?.message(),
                    try {
                        // A missing response or error body gives a null ErrorResponse rather than
                        // a parse failure.
                        e.response()?.errorBody()?.source()?.let {
                            Moshi.Builder()
                                .add(KotlinJsonAdapterFactory())
                                .build()
                                .adapter(ErrorResponse::class.java)
                                .fromJson(it)
                        }
                    } catch (t: Throwable) {
                        val exception =
                            Exception(
                                "\n                        Error parsing network error:\n                            ErrorBodySource: ${e.response()?.errorBody()?.source()}\n                            ErrorBody: ${e.response()?.errorBody()?.string()}\n                            ErrorMessage: ${e.message()}\n                            ErrorCode: ${e.code()}\n                            Tag: $errorReportTag\n                        ",
                                t
                            )
                        // The report carries errorReportTag so the failing endpoint can be
                        // identified.
                        errorReporter.report(
                            exception
                        )
                        // An unparseable body falls back to a one-item list with the default
                        // error, so extractErrorMessage still finds an entry.
                        ErrorResponse(listOf(Error.NONE.defaultError))
                    }
                )
            }
            else -> {
                ApiResult.Error()
            }
        }
    }
}
