/*
 * Runs three requests concurrently in one coroutine scope and returns their results side by side.
 */
package app.ui.util

import app.core.result.Result
import app.network.api.request.ApiRequest
import app.network.error.State
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Sends three requests at once and gives their three results together. */
suspend fun <A, B, C> zipRequests(
    zipRequestsUtil: RequestBuilder,
    first: ApiRequest<A>,
    second: ApiRequest<B>,
    third: ApiRequest<C>
): Result<State, Triple<Result<State, A>, Result<State, B>, Result<State, C>>> = coroutineScope {
    val a = async { zipRequestsUtil.create(first) }
    val b = async { zipRequestsUtil.create(second) }
    val c = async { zipRequestsUtil.create(third) }
    // The outer result is always Value; each request's error, if any, stays in its own slot of the
    // triple.
    Result.Value(Triple(a.await(), b.await(), c.await()))
}
