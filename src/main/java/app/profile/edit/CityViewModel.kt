/*
 * Feeds AutoCompleteViewModel with city suggestions: each input becomes a places autocomplete
 * request, and the named predictions become CitySuggestion values.
 */
package app.profile.edit

import app.analytics.AnalyticsManager
import app.core.result.Result
import app.network.error.State
import app.places.PlacesAutocompleteRequest
import app.places.PlacesCallable
import app.places.PlacesResponse
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.UUID

/** The city sheet's suggestions: the places autocomplete's cities for what the member types. */
class CityViewModel(analyticsManager: AnalyticsManager, private val places: RequestFactoryHolder) :
    AutoCompleteViewModel<CityViewModel.CitySuggestion>(analyticsManager, null as Scheduler?, 0) {

    /**
     * Text and key are both the name, so two predictions with the same name give equal
     * suggestions.
     */
    data class CitySuggestion(private val name: String) : TextValue {
        override fun getValue(): String = name
        override val key: Any? get() = name
    }

    /** One autocomplete session for the sheet's lookups. */
    private val sessionToken = UUID.randomUUID().toString()

    /**
     * A value yields the predictions' names; a null list counts as empty and unnamed predictions
     * are dropped. An error passes through. Any other result, such as loading, gives an empty
     * list. Nothing runs until subscribed, and every lookup reuses sessionToken.
     */
    override fun fetchSuggestions(input: String): Single<Result<State, List<CitySuggestion>>> =
        Single.fromCallable(PlacesCallable(PlacesAutocompleteRequest(input, sessionToken), places.requestFactory)).map { result ->
            @Suppress("UNCHECKED_CAST")
            when (result) {
                is Result.Value<*> -> Result.Value((result.value as PlacesResponse).predictions.orEmpty().mapNotNull { it.name?.let(::CitySuggestion) })
                is Result.Error<*> -> Result.Error(result.error as State)
                else -> Result.Value(emptyList())
            }
        }
}
