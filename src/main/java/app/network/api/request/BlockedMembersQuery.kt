/*
 * A single shared instance with no state; buildCall only asks the core API for the blocked-members
 * call.
 */
package app.network.api.request

import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.BlockedMemberList
import retrofit2.Call

/**
 * Reads the signed-in member's block list.
 */
object BlockedMembersQuery : ApiRequest<BlockedMemberList> {
    override fun buildCall(api: CoreApi): Call<BlockedMemberList> = api.getBlockedMembers()
}
