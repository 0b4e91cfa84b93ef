package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.discover.data.HomeInteractorImpl
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The home tab's feed: the interactor's sections, loaded again on every setup. */
class HomeViewModel(
    analyticsManager: AnalyticsManager,
    val interactor: HomeInteractorImpl
) : BaseViewModel(analyticsManager, null, 2) {

    private val itemsData = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> get() = itemsData

    /** True while any section loads. */
    val loading: LiveData<Boolean> = interactor.loadingState.loading.map { it > 0 }.asLiveData()

    override fun onSetup() {
        viewModelScope.launch(exceptionHandler) {
            interactor.sections().collect { itemsData.value = it }
        }
    }
}
