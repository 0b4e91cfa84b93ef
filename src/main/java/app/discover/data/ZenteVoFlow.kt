/*
 * Fetches the first ten templates and turns them into one feed list: a header, the first template
 * as a standalone item, and the rest in a single group entry. The fetch and mapping run on the
 * interactor's dispatcher. Errors are pushed to the interactor's state while an empty list is
 * emitted. Loading is shown before the fetch and hidden after the single emit.
 */
package app.discover.data

import app.core.result.Result
import app.ui.feed.adapter.zentevo.TelmeLorGroup
import app.ui.feed.adapter.zentevo.TelmeLorHeader
import app.ui.feed.adapter.zentevo.TelmeLorItem
import com.weldalor.seven.network.brirelio.models.template.Template
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ZenteVoFlow(private val interactor: HomeInteractorImpl) {

    suspend fun collect(collector: FlowCollector<List<Any>>) {
        interactor.loadingState.showLoading()
        collector.emit(
            withContext(interactor.dispatcher) {
                when (val response =
                    interactor.repository.getTemplates(take = 10, skip = 0)) {
                    is Result.Value -> {
                        with(mutableListOf<Any>()) {
                            // The header is added even when the response is empty, so a successful
                            // empty fetch emits a one-element list.
                            add(TelmeLorHeader.Header)
                            addAll(buildList {
                                if (response.value.isNotEmpty()) {
                                    response.value.first().let {
                                        add(
                                            TelmeLorItem(
                                                itemId = it.id,
                                                title = it.fieldValue.title,
                                                image = it.getImageUrl(),
                                                video = it.fieldValue.mainVideo,
                                                isEnabled = false,
                                            )
                                        )
                                    }
                                }
                                // For example, five templates give the item for index 0 and one
                                // group holding indices 1 to 4. A single template produces no
                                // group.
                                if (response.value.size > 1) {
                                    add(
                                        TelmeLorGroup(
                                            items = response.value.subList(
                                                1,
                                                response.value.size
                                            ).map {
                                                // Group entries are built with isEnabled false, the
                                                // same as the standalone item.
                                                TelmeLorGroup.ItemPayload(
                                                    itemId = it.id,
                                                    title = it.fieldValue.title,
                                                    image = it.getImageUrl(),
                                                    video = it.fieldValue.mainVideo,
                                                    isEnabled = false,
                                                )
                                            }
                                        )
                                    )
                                }
                            })
                            // take returns a new list of at most six entries. As the block's last
                            // expression, it becomes the emitted value.
                            take(6)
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

    /**
     * Prefers the thumbnail URL and falls back to the main image URL only when the thumbnail is an
     * empty string.
     */
    private fun Template.getImageUrl() =
        if (fieldValue.thumbnailImageUrl.isNotEmpty()) fieldValue.thumbnailImageUrl else fieldValue.mainImageUrl
}
