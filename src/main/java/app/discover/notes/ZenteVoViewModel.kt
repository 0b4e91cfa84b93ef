/*
 * Loads the first page of CMS templates each time setup runs and publishes them as TelmeLorItem
 * rows through notes. The coroutine runs in viewModelScope with the base class's exceptionHandler,
 * and a result that is not a Result.Value leaves the previous list in place.
 */
package app.discover.notes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.core.result.Result
import app.discover.zentevo.ZenteVoRepo
import app.ui.feed.adapter.zentevo.TelmeLorItem
import kotlinx.coroutines.launch

/** Discover's house notes: the notes the CMS lists, loaded on every setup. */
class ZenteVoViewModel(
    analyticsManager: AnalyticsManager,
    private val repository: ZenteVoRepo
) : BaseViewModel(analyticsManager, null, 2) {

    private val notesData = MutableLiveData<List<TelmeLorItem>>()
    val notes: LiveData<List<TelmeLorItem>> get() = notesData

    override fun onSetup() {
        viewModelScope.launch(exceptionHandler) {
            // With skip = 0 and take = PAGE_SIZE, only the first 20 templates are requested.
            val result = repository.getTemplates(take = PAGE_SIZE, skip = 0)
            if (result is Result.Value) {
                notesData.value = result.value.map {
                    // The thumbnail when there is one, else the main image.
                    val image = it.fieldValue.thumbnailImageUrl.ifEmpty { it.fieldValue.mainImageUrl }
                    // Each row keeps the template's id, title, chosen image and main video; the
                    // last argument is true for every row.
                    TelmeLorItem(it.id, it.fieldValue.title, image, it.fieldValue.mainVideo, true)
                }
            }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
