package app.profile.edit

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.core.request.CoreRequestGateway
import app.core.result.Result
import app.network.api.request.OccupationsRequest
import app.network.error.State
import com.weldalor.seven.network.core.models.Occupation
import io.reactivex.Scheduler
import io.reactivex.Single

/** The occupation sheet: occupations named like what the member types, from the server. */
class OccupationViewModel(analyticsManager: AnalyticsManager, private val gateway: CoreRequestGateway) :
    AutoCompleteViewModel<OccupationViewModel.HousePreferencesState>(analyticsManager, null as Scheduler?, 0) {

    /** One suggested occupation. */
    data class HousePreferencesState(private val name: String) : TextValue {
        override fun getValue(): String = name
        override val key: Any? get() = name
    }

    /** The text as last typed (what Done saves). */
    var lastInput: String = ""

    /** Text to put in the field (a chosen suggestion). */
    val input = MutableLiveData<String>()

    /** A failed lookup. */
    val error = MutableLiveData<State>()

    override fun fetchSuggestions(input: String): Single<Result<State, List<HousePreferencesState>>> =
        gateway.fetch(OccupationsRequest(input)).map { result ->
            @Suppress("UNCHECKED_CAST")
            when (result) {
                is Result.Value<*> -> Result.Value((result.value as List<Occupation>).mapNotNull { it.name?.let(::HousePreferencesState) })
                is Result.Error<*> -> Result.Error((result.error as State).also { error.postValue(it) })
                else -> Result.Value(emptyList())
            }
        }
}
