/*
 * Loads one table booking by id as soon as the view model is created, builds booking details from
 * the response, the saved venue selection and the string resolver, and publishes them through
 * bookingLiveData. A failed load instead puts a string resource id in errorMessageRes. One
 * DefaultStateViewModel holds the loading state, and the init coroutine, cancelBookingInternal and
 * the StateViewModel overrides all go through it. booking is assigned only on success, so members
 * that read it, such as trackEditRestricted and the cancel flow, need a successful load first.
 */
package app.booking.table.booked

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.LoadingTransformer
import app.base2.SingleLiveEvent
import app.base2.StateViewModel
import app.base2.UiState
import app.book.table.slot.BookedTableDetails
import app.di.network.ApiResult
import app.di.network.apiCall
import app.di.network.SohoApiService
import app.preferences.housepreferences.HousePreferencesRepository
import app.ui.util.StringResolver
import com.weldalor.seven.R
import io.reactivex.SingleTransformer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

class BookedTableDetailsViewModel(
    internal val apiService: SohoApiService,
    private val stringProvider: StringResolver,
    private val venueRepo: HousePreferencesRepository,
    private val bookingId: String,
    @JvmField internal val fromNotification: Boolean,
    analytics: AnalyticsManager,
    coroutineDispatcher: CoroutineDispatcher
) : BaseViewModel(analytics, coroutineDispatcher),
    StateViewModel {
    /**
     * Assigned only when getTableDetails succeeds, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var booking: BookedTableDetails
    internal val loadingState = DefaultStateViewModel()
    /**
     * Starts false and is set to true by cancelBookingInternal when the cancel call succeeds.
     */
    val cancelled = MutableLiveData(false)
    /**
     * Holds a string resource id. It is written by a failed load, a failed cancel and a refused
     * cancel.
     */
    @JvmField val errorMessageRes = MutableLiveData<Int>()
    @JvmField val events2 = SingleLiveEvent<BookedTableDetails>()
    val bookingLiveData = MutableLiveData<BookedTableDetails>()

    init {
        // The network call runs on the API's IO dispatcher inside withContext. The LiveData writes
        // that follow happen back on this launching context.
        viewModelScope.launch(coroutineContext) {
            loadingState.showLoading()
            val result = withContext(apiService.ioDispatcher) {
                apiService.apiCall("getTableDetails") {
                    getTableDetails(
                        bookingId
                    )
                }
            }

            when (result) {
                is ApiResult.Success -> {
                    booking = BookedTableDetails.create(
                        result.data,
                        venueRepo.getSelection().findById(result.data.venue?.parentId),
                        stringProvider
                    )
                    bookingLiveData.value = booking
                }
                is ApiResult.Error -> {
                        // Codes are compared upper-cased in the root locale. A null or unknown
                        // message falls back to the default error.
                        errorMessageRes.value = when (result.extractErrorMessage()?.toUpperCase(Locale.ROOT)) {
                            "TABLES_LOCK_ERROR" -> R.string.book_a_table_no_availibility
                            "TABLES_INVALID_PHONE_NUMBER" -> R.string.book_a_table_invalid_phone_number
                            "TABLES_CONFLICTING_BOOKING" -> R.string.book_a_table_conflicting_booking
                            else -> R.string.book_a_table_default_error
                        }
                    }
                }

            // Runs after either branch, so the loading indicator ends once the single load attempt
            // finishes.
            loadingState.showIdle()
        }
    }


    /**
     * Takes only the two per-screen constructor arguments, the booking id and the notification
     * flag.
     */
    interface ViewModelFactory {
        fun create(
            bookingId: String,
            fromNotification: Boolean
        ): BookedTableDetailsViewModel
    }

    /**
     * Sends the booking and house ids with the event, so booking must already be loaded.
     */
    fun trackEditRestricted() {
        AnalyticsManager.AnalyticsEvent.TableBookingEditRestricted
            .let { event ->
                val properties = mapOf(
                    "booking_id" to booking.bookingId,
                    "house_id" to booking.houseId
                )
                analytics.trackEvent(event, properties)
            }
    }

    /**
     * withLoading is ignored, and every Single is wrapped with the shared loading state.
     */
    override fun <T> loadingTransformer(withLoading: Boolean): SingleTransformer<T, T> =
        LoadingTransformer(loadingState)

    override fun getState(): LiveData<UiState> = loadingState.state

    override fun setState(state: UiState) = loadingState.setState(state)

    override fun showIdle() = loadingState.showIdle()

    override fun showLoading() = loadingState.showLoading()

}
