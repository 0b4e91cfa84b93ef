/*
 * Loads one page of perks, with a page size of 10, on the interactor's dispatcher and emits a
 * single list per collection. On success the list holds one PerkListModel of PerkItems. On an
 * error or loading result the list is empty, and errors are also pushed to stateFlow.
 */
package app.discover.data

import app.core.result.Result
import app.ui.content.perks.PerkItem
import app.feed.animation.PerkListModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BenefitsItemsFlow(private val interactor: HomeInteractorImpl) :
    Flow<List<Any>> {
    override suspend fun collect(collector: FlowCollector<List<Any>>) {
        with(interactor) {
            loadingState.startLoading()
            val benefitItems = withContext(dispatcher) {
                when (val result = perksRepository.getPerks(pageSize = 10)) {
                    is Result.Value -> listOf(
                        PerkListModel(result.value.map { PerkItem(it) })
                    )
                    is Result.Error -> {
                        stateFlow.emit(result.error)
                        emptyList()
                    }
                    is Result.Loading -> {
                        emptyList()
                    }
                }
            }
            // Emitting after withContext returns keeps the emission in the collector's own
            // context, as Flow requires.
            collector.emit(benefitItems)
        }
        interactor.loadingState.stopLoading()
    }
}
