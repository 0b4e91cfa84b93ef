/*
 * Requests the profile off the collector's context and turns it into at most one setup section for
 * the feed. The interactor supplies the dispatcher, API holder, config, loading indicator and
 * error state. Loading is shown before the request and hidden after the single emit.
 */
package app.discover.data

import app.discover.setup.SetUpItemsBuilder
import app.network.api.request.MyProfileRequest
import app.core.result.Result
import app.ui.feed.adapter.setup.SetUpAppSection
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SetUpAppItemsFlow(private val interactor: HomeInteractorImpl) {
    suspend fun collect(collector: FlowCollector<List<Any>>) {
        interactor.loadingState.showLoading()
        collector.emit(
            withContext(interactor.dispatcher) {
                when (val response =
                    interactor.apiHolder.apiRequest.request(MyProfileRequest())) {
                    is Result.Value -> {
                        SetUpItemsBuilder(response.value, interactor.config)
                            .build().let {
                                // An empty builder result emits an empty list instead of a section
                                // with no entries.
                                if (it.isEmpty()) emptyList()
                                else listOf(SetUpAppSection(it))
                            }
                    }
                    is Result.Error -> {
                        interactor.state.emit(response.error)
                        emptyList()
                    }
                    else -> emptyList()
                }
            }
        )
        interactor.loadingState.hideLoading()
    }
}
