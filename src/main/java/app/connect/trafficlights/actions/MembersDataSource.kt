/*
 * Feeds the paging library the members at the venue. The first page and each later page both go
 * through load. load runs the repository call on the given scope and context, publishes the total
 * count to the shared estimated-total flow, and works out the next page key from it. The loading
 * state is set before each request and reset after it. A failed result goes to the error sink.
 */
package app.connect.trafficlights.actions

import androidx.paging.PageKeyedDataSource
import app.base2.ErrorViewModel
import app.base2.StateViewModel
import app.base2.UiState
import app.base2.showGenericError
import app.connect.ActionRequest
import app.core.result.Result
import app.trafficlights.members.HousesRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The members at the venue page by page (pages numbered from 1), the number there in all kept in
 * the estimated total; loading and errors go to the screen's state and error sinks.
 */
class MembersDataSource(
    private val trafficLightsRepo: HousesRepository,
    private val scope: CoroutineScope,
    private val context: CoroutineContext,
    private val estimatedTotalFlow: MutableStateFlow<Int>,
    private val loadable: StateViewModel,
    private val errorable: ErrorViewModel
) : PageKeyedDataSource<Int, ActionRequest>() {

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, ActionRequest>) {
        // Paging starts at page 1, so there is no previous key.
        load(1, params.requestedLoadSize) { members, next -> callback.onResult(members, null, next) }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, ActionRequest>) {
        load(params.key, params.requestedLoadSize) { members, next -> callback.onResult(members, next) }
    }

    /**
     * Pages are only loaded forward, so nothing is ever requested before the first.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, ActionRequest>) = Unit

    private fun load(page: Int, pageSize: Int, onLoaded: (List<ActionRequest>, Int?) -> Unit) {
        scope.launch(context) {
            loadable.setState(UiState.Loading)
            when (val result = trafficLightsRepo.getVenueMembers(page, pageSize)) {
                is Result.Value -> {
                    estimatedTotalFlow.value = result.value.totalCount
                    // There is a next page while the rows so far are fewer than the total. With a
                    // page size of 20 and a total of 45, page 2 gives 40 < 45, so the next key is
                    // 3; page 3 gives 60, so the key is null and paging stops.
                    onLoaded(result.value.members, if (page * pageSize < result.value.totalCount) page + 1 else null)
                }
                else -> errorable.showGenericError()
            }
            // Reached after either branch, so the loading state is cleared on failure as well.
            loadable.setState(UiState.Idle)
        }
    }
}
