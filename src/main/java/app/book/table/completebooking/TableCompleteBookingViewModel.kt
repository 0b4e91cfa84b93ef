package app.book.table.completebooking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.SingleLiveEvent
import app.book.table.restaurant.BookingDetails
import app.book.table.restaurant.ResourceProvider
import app.book.table.slot.BookedTableDetails
import app.di.network.SohoApiService
import app.membership.AccountPreferences
import com.weldalor.seven.R
import com.weldalor.seven.book.table.PhoneCode
import com.weldalor.seven.book.table.PhoneCodeRepository
import com.weldalor.seven.network.core.ErrorResponse
import com.weldalor.seven.network.core.models.TableReservation
import d0.p.h0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The booking form of a held table: a new booking (bookingDetails) with the member's phone and
 * country code, or a changed one (bookedTable) whose phone is kept; comments, and the terms
 * (primary) and reminders (secondary) boxes. Book is allowed once the terms are agreed.
 */
class TableCompleteBookingViewModel(
    @JvmField val service: SohoApiService,
    resourceProvider: ResourceProvider,
    @Suppress("unused") private val accountPreferences: AccountPreferences,
    analytics: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analytics, dispatcher) {

    /** Whether the booking request runs. */
    class Loading {
        @JvmField
        val running = MutableLiveData(false)
        fun show() = running.setValue(true)
        fun hide() = running.setValue(false)
    }

    @JvmField
    val loading = Loading()
    @JvmField
    var bookingDetails: BookingDetails? = null
    @JvmField
    var bookedTable: BookedTableDetails? = null
    @JvmField
    val phoneCodesLoader = PhoneCodeRepository(resourceProvider)
    @JvmField
    val phoneCodes = h0_2<List<PhoneCode>>()
    @JvmField
    val countryPosition = h0_2<Int>()
    /** The kept phone of a changed booking, shown instead of the phone field. */
    @JvmField
    val phoneNumber = h0_2<String>()
    @JvmField
    var primaryToggle = false
    @JvmField
    var secondaryToggle = false
    @JvmField
    val bookEnabled = h0_2(false)
    @JvmField
    val errorMessage = h0_2<Int>()
    @JvmField
    val bookingCompleted = SingleLiveEvent<BookingDetails>()
    @JvmField
    val bookingUpdated = SingleLiveEvent<BookedTableDetails>()

    val viewModelContext get() = coroutineContext

    /** Starts the form for a new booking or for a changed one. */
    fun start(details: BookingDetails?, booked: BookedTableDetails?) {
        bookingDetails = details
        bookedTable = booked
        viewModelScope.launch(coroutineContext) { populatePhoneNumbers() }
    }

    fun updateState() {
        bookEnabled.value = primaryToggle
    }

    internal fun handleReservationSuccess(reservation: TableReservation) {
        val details = bookingDetails
        if (details != null) {
            details.booking = reservation
            details.comments = reservation.comments
            bookingCompleted.value = details
        } else {
            bookedTable?.let { bookingUpdated.value = it }
        }
    }

    /** The message of the server's first error code; the default one for others or none. */
    internal fun handleReservationError(response: ErrorResponse?) {
        errorMessage.value = when (response?.errors?.firstOrNull()?.code?.uppercase(Locale.ROOT)) {
            "TABLES_LOCK_ERROR" -> R.string.book_a_table_no_availibility
            "TABLES_CONFLICTING_BOOKING" -> R.string.book_a_table_conflicting_booking
            "TABLES_INVALID_PHONE_NUMBER" -> R.string.book_a_table_invalid_phone_number
            else -> R.string.book_a_table_default_error
        }
    }
}
