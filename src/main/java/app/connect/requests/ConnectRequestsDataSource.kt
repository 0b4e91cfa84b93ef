/*
 * Pages connection requests from the repository into ConnectionRequestItem rows for the Android
 * paging library, using page numbers as keys. Each load launches a coroutine in the given scope
 * and context. It brackets the fetch with Loading and Idle states through the delegated
 * StateViewModel and reports failures through the delegated ErrorViewModel. The nested factory
 * builds a new data source on each create call and keeps the latest one in dataSource.
 */
package app.connect.requests

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.base2.ErrorViewModel
import app.base2.StateViewModel
import app.base2.UiState
import app.connect.mynetwork.MutualConnectionsRepository
import app.core.result.Result
import com.weldalor.seven.network.core.models.Connection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class ConnectRequestsDataSource(
    private val repository: MutualConnectionsRepository,
    private val scope: CoroutineScope,
    private val coroutineContext: CoroutineContext,
    private val loadable: StateViewModel,
    private val errorable: ErrorViewModel
) : PageKeyedDataSource<Int, ConnectionRequestItem>(),
    StateViewModel by loadable,
    ErrorViewModel by errorable {

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ConnectionRequestItem>
    ) {
        // Each load sets Loading before the fetch and Idle after it, whatever the result.
        scope.launch(coroutineContext) {
            setState(UiState.Loading)
            // The first page is fetched as page 1 with 20 items; onResult then gets 1 as the
            // previous key and 2 as the next key, so the first loadAfter asks for page 2.
            val result = repository.getConnectionRequests(1, 20)
            (result as? Result.Value)?.let {
                callback.onResult(
                    mapConnections(it.value),
                    1,
                    2
                )
            }
            (result as? Result.Error)?.let { errorResult ->
                postError(errorResult.error.toString())
            }
            setState(UiState.Idle)
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ConnectionRequestItem>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ConnectionRequestItem>
    ) {
        scope.launch(coroutineContext) {
            setState(UiState.Loading)

            // params.key is the next key handed out by the previous load. For example, key 2
            // fetches page 2 and passes 3 on as the next key.
            val result = repository.getConnectionRequests(params.key, 20)

            (result as? Result.Value)?.let {
                // Only a Result.Value reaches the callback. An error posts its text instead.
                callback.onResult(mapConnections(it.value), params.key + 1)
            }

            (result as? Result.Error)?.let { errorResult ->
                postError(errorResult.error.toString())
            }

            setState(UiState.Idle)
        }
    }

    /**
     * Wraps each Connection in a ConnectionRequestItem and keeps the repository's order.
     */
    private fun mapConnections(list: List<Connection>) = list.map { ConnectionRequestItem(it) }

    class ConnectRequestsDataSourceFactory(
        private val repository: MutualConnectionsRepository,
        private val scope: CoroutineScope,
        private val coroutineContext: CoroutineContext,
        private val loadable: StateViewModel,
        private val errorable: ErrorViewModel
    ) : DataSource.Factory<Int, ConnectionRequestItem>() {

        /**
         * Holds the data source most recently built by create and stays null until create first
         * runs.
         */
        var dataSource: DataSource<Int, ConnectionRequestItem>? = null

        override fun create(): DataSource<Int, ConnectionRequestItem> {
            dataSource = ConnectRequestsDataSource(
                repository,
                scope,
                coroutineContext, loadable, errorable
            )
            return dataSource!!
        }
    }

}
