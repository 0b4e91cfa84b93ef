package app.events.booking

import app.core.request.CoreRequestGateway
import app.core.result.Result
import app.network.api.request.MembershipAttributesPatchRequest
import app.network.error.State
import io.reactivex.Single

/** Changes the member's membership (e.g. the day they count as inducted). */
class MembershipRepository(private val requests: CoreRequestGateway) {
    @Suppress("UNCHECKED_CAST")
    fun updateMembership(request: MembershipAttributesPatchRequest): Single<Result<State, Any>> =
        requests.fetch(request) as Single<Result<State, Any>>
}
