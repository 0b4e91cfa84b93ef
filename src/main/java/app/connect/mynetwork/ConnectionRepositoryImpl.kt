/*
 * Wraps a request executor for connection, connection-request and block-list calls, and keeps
 * three in-memory state flows: blocked member ids, the connection request total and the connection
 * total. Each method builds one request object, runs it through execute and returns that Result.
 * Some success paths also update a flow. List pages set the totals from the first item's meta, and
 * the unblock calls refetch the block list so the id flow follows the server. Until a fetch
 * succeeds, the flows hold an empty list or 0.
 */
package app.connect.mynetwork

import app.chat.invites.request.MessageInvitesRequest
import app.core.result.Result
import app.core.result.map
import app.core.result.onSuccess
import app.di.network.CoreRepository
import app.network.api.request.AcceptConnectionRequest
import app.network.api.request.BlockedMembersQuery
import app.network.api.request.ConnectionRequestsRequest
import app.network.api.request.ConnectionsRequest
import app.network.api.request.DeleteMutualConnectionRequest
import app.network.api.request.PatchAcceptConnectionRequest
import app.network.api.request.PatchUnblockMember
import app.network.api.request.PostReportMember
import app.network.api.request.SendMessage
import app.network.api.request.UnblockMemberRequest
import app.network.error.State
import com.weldalor.seven.network.core.models.BlockedMemberList
import com.weldalor.seven.network.core.models.Meta
import com.weldalor.seven.network.core.models.MutualConnectionRequests
import com.weldalor.seven.network.core.models.MutualConnections
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ConnectionRepositoryImpl(private val requestFactory: CoreRepository) :
    MutualConnectionsRepository {

    /**
     * Holds the ids from the last successful fetchBlockedMembers.
     */
    private var blockedMembers = MutableStateFlow<List<String>>(emptyList())
    /**
     * Both totals start at 0 and change only when a list page succeeds.
     */
    private val connectionRequestCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private val connectionCount: MutableStateFlow<Int> = MutableStateFlow(0)

    override suspend fun acceptConnectionRequest(requests: MutualConnectionRequests): Result<State, MutualConnectionRequests> {
        return requestFactory.execute(AcceptConnectionRequest(requests))
    }

    override suspend fun addMembersToBlockList(
        channelUrl: String,
        receiverIds: List<String>,
    ): Result<State, Unit> {
        // map {} drops the response body, so success yields Unit while a failure passes through
        // unchanged.
        return requestFactory.execute(SendMessage(MessageInvitesRequest(channelUrl, receiverIds))).map {}
    }

    override suspend fun removeConnection(mutualConnectionId: String): Result<State, Void> {
        return requestFactory.execute(DeleteMutualConnectionRequest(mutualConnectionId))
    }

    override suspend fun getBlockedMembers(memberId: String): Result<State, BlockedMemberList> {
        return requestFactory.execute(PatchUnblockMember(memberId))
            .onSuccess {
                fetchBlockedMembers()
            }
    }

    /**
     * Collectors of this flow get the current total at once and every later emit.
     */
    override fun getRequestCount(): Flow<Int> {
        return connectionRequestCount
    }

    override suspend fun getConnectionRequests(
        page: Int,
        limit: Int,
    ): Result<State, List<MutualConnectionRequests>> {
        // The total is read from the meta of the first item's document, parsed with a Moshi
        // adapter built on each success. Example: an empty page 1 gives meta null, so the total
        // becomes 0. An empty page 2 leaves the total as it was. A meta with totalItems 12 emits
        // 12.
        return (requestFactory.execute(ConnectionRequestsRequest(page, limit)) as Result<State, List<MutualConnectionRequests>>).onSuccess {
            val moshi: Moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java)
            val meta = it.firstOrNull()?.document?.meta?.get(adapter)
            if (page == 1 && meta == null) { // Empty data received, set total count as 0
                connectionRequestCount.emit(0)
            } else if (null != meta?.totalItems) connectionRequestCount.emit(meta.totalItems)
        }
    }

    override suspend fun getConnections(
        page: Int,
        limit: Int,
    ): Result<State, List<MutualConnections>> {
        // Same flow as getConnectionRequests, but it feeds connectionCount.
        return (requestFactory.execute(ConnectionsRequest(page, limit)) as Result<State, List<MutualConnections>>).onSuccess {
            val moshi: Moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<Meta> = moshi.adapter(Meta::class.java)
            val meta = it.firstOrNull()?.document?.meta?.get(adapter)
            // On page 1 a missing meta resets the count to 0; otherwise a missing total leaves the count as it was.
            if (page == 1 && meta == null) {
                connectionCount.emit(0)
            } else meta?.totalItems?.let { total -> connectionCount.emit(total) }
        }
    }

    override fun getConnectionCount(): Flow<Int> {
        return connectionCount
    }

    override suspend fun unblockMember(memberId: String): Result<State, BlockedMemberList> {
        // As in getBlockedMembers, a successful call triggers a block-list refetch whose failure
        // is ignored.
        return requestFactory.execute(UnblockMemberRequest(memberId))
            .onSuccess {
                fetchBlockedMembers()
            }
    }

    override suspend fun updateConnectionRequest(requests: MutualConnectionRequests): Result<State, MutualConnectionRequests> {
        return requestFactory.execute(PatchAcceptConnectionRequest(requests))

    }

    override suspend fun fetchBlockedMembers(): Result<State, BlockedMemberList> {
        return requestFactory.execute(BlockedMembersQuery).onSuccess {
            // A null list in the response is stored as empty, so the flow never holds null.
            blockedMembers.emit(it.blockedMembers ?: emptyList())
        }
    }

    override suspend fun updateNote(userId: String, message: String): Result<State, Void> {
        // PostReportMember takes the message first and the user id second, the reverse of this
        // method's parameters.
        return requestFactory.execute(PostReportMember(message, userId))
    }

    override fun getSelectedMemberIds(): MutableStateFlow<List<String>> {
        // Returns the field itself, so a caller that sets its value changes what every collector
        // sees.
        return blockedMembers
    }
}
