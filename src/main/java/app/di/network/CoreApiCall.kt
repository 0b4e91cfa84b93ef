package app.di.network

import com.weldalor.seven.network.core.api.CoreApi

/**
 * Runs [call] on the service's CoreApi and wraps its result or failure in an [ApiResult], as
 * [apiCall] does; failures are reported under [errorReportTag].
 */
suspend fun <T> SohoApiService.apiCall(
    errorReportTag: String,
    call: suspend CoreApi.() -> T
): ApiResult<T> = apiCall({ api.call() }, errorReportTag)
