/*
 * Supplies a paged list of the member's connections, fetched from the repository 20 at a time by
 * page number starting at 1, and turns each one into a ProfileItem for the other party. Each load
 * launches a coroutine in the given scope and context and sets Loading. It then hands the items to
 * the paging callback or posts the error text, and finally sets Idle. Loading state and errors go
 * through the StateViewModel and ErrorViewModel that the source delegates to. The Factory builds a
 * new source on each create and keeps the latest one so callers can invalidate it, which makes
 * paging call create again.
 */
package app.connect.connections

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.base2.ErrorViewModel
import app.base2.StateViewModel
import app.base2.UiState
import app.connect.mynetwork.MutualConnectionsRepository
import app.core.result.Result
import app.membership.AccountPreferences
import app.onboarding.profile.IdleState
import app.profile.item.ProfileItem
import com.weldalor.seven.network.core.models.Connection
import com.weldalor.seven.network.core.models.Profile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConnectionsDataSource(
    private val repository: MutualConnectionsRepository,
    private val scope: CoroutineScope,
    private val coroutineContext: CoroutineContext,
    userManager: AccountPreferences,
    private val loadable: StateViewModel,
    private val errorable: ErrorViewModel
) : PageKeyedDataSource<Int, ProfileItem>(), StateViewModel by loadable, ErrorViewModel by errorable {

    class Factory(
        private val repository: MutualConnectionsRepository,
        private val userManager: AccountPreferences,
        private val scope: CoroutineScope,
        private val coroutineContext: CoroutineContext,
        private val loadable: StateViewModel,
        private val errorable: ErrorViewModel
    ) : DataSource.Factory<Int, ProfileItem>() {
        /**
         * Holds the source from the most recent create, and is null before the first one.
         * Invalidating it is how the fragment forces a reload.
         */
        var pagingSource: DataSource<Int, ProfileItem>? = null
            private set

        override fun create(): DataSource<Int, ProfileItem> {
            val dataSource = ConnectionsDataSource(
                repository,
                scope,
                coroutineContext,
                userManager,
                loadable,
                errorable
            )
            pagingSource = dataSource
            return dataSource
        }

        /** The member's own profile id. */
        fun myProfileId(): String = userManager.getProfileId()
    }

    /**
     * Read once when the source is built, so a source created after invalidation reads the id
     * again.
     */
    private val currentUserId: String? = userManager.getProfileId()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ProfileItem>) {
        scope.launch(coroutineContext) {
            setState(UiState.Loading)

            val call = repository.getConnections(
                1,
                20
            )

            // Page 1 is passed with a next key of 2, so loadAfter then asks for page 2, then 3,
            // and so on.
            if (call is Result.Value) {
                callback.onResult(
                    toItems(call.value),
                    1,
                    2
                )
            }

            if (call is Result.Error) {
                postError(call.error.toString())
            }

            setState(UiState.Idle)
        }
    }

    /**
     * Left empty because the list only grows forward from page 1, so earlier pages are never
     * requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ProfileItem>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ProfileItem>) {
        scope.launch(coroutineContext) {
            setState(UiState.Loading)

            val call = repository.getConnections(
                params.key,
                20
            )
            // The key is the page just fetched; for example, a key of 2 loads page 2 and hands on
            // 3 as the next key.
            if (call is Result.Value) {
                callback.onResult(
                    toItems(call.value),
                    params.key + 1
                )
            }

            if (call is Result.Error) {
                postError(call.error.toString())
            }
            setState(UiState.Idle)
        }
    }

    /**
     * Shows the other party of each connection: the sender, or the receiver when the sender is the current user.
     */
    private fun toItems(connections: List<Connection>): List<ProfileItem> {
        return connections.map {
            // When the sender's id equals the current user, takeIf yields null and the receiver is
            // used instead. For example, sender = me and receiver = X gives X. If currentUserId is
            // null, the sender is always shown.
            val connectedProfile = (it.sender.get(it.document) as Profile).takeIf { profile ->
                profile.id != currentUserId
            } ?: it.receiver.get(it.document) as Profile

            return@map ProfileItem(
                connectedProfile,
                IdleState.INSTANCE,
                Connection.getValidConnectionId(currentUserId, it)
            )
        }
    }
}
