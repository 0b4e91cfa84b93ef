/*
 * Holds the state of the change-table-booking screen as LiveData and checks the restaurant's free
 * times through the API service. start must run first: it sets details, which checkAvailability
 * and label read, and seeds the date, time and party size from the booking. Each setter updates
 * its value and calls checkAvailability. checkAvailability cancels the run before it, fetches the
 * times for the date and party size, and turns them into slots. It then picks the slot matching
 * the wanted time through select and sets the booking state.
 */
package app.booking.table.lock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.SingleLiveEvent
import app.book.table.slot.BookedTableDetails
import app.book.table.timeslots.ui.BookSlot
import app.di.network.ApiResult
import app.di.network.SohoApiService
import app.extensions.formatApiDate
import com.weldalor.seven.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

typealias UpdateTableBookingViewModel = BookingViewModel

/**
 * Changing a table booking (UpdateTableBookingActivity): a new date, time or party size is
 * checked against the restaurant's free times; the time asked for, or another free one, is then
 * held for the member (lockSlot) and the booking completed with it.
 */
class BookingViewModel(
    @JvmField val service: SohoApiService,
    analytics: AnalyticsManager,
    dispatcher: CoroutineDispatcher
) : BaseViewModel(analytics, dispatcher) {

    /** What the screen tells: nothing checked yet, no table, the time asked for, other times. */
    enum class BookingState { INITIAL, NO_AVAILABILITY, HAS_AVAILABILITY, ALTERNATIVE_AVAILABILITY }

    /** Whether a request runs. */
    class Loading {
        @JvmField
        val running = MutableLiveData(false)
        fun start() = running.setValue(true)
        fun stop() = running.setValue(false)
    }

    @JvmField
    val loading = Loading()
    lateinit var details: BookedTableDetails
    /** The booking with the slot held for it, to complete. */
    @JvmField
    val detailsLiveData = SingleLiveEvent<BookedTableDetails>()
    @JvmField
    val restaurantData = MutableLiveData<UpdateBookingData>()
    @JvmField
    val date = MutableLiveData<Date>()
    @JvmField
    val time = MutableLiveData<Date>()
    @JvmField
    val persons = MutableLiveData<Int>()
    @JvmField
    val slots = MutableLiveData<List<BookSlot>>(emptyList())
    @JvmField
    val bookingState = MutableLiveData(BookingState.INITIAL)
    @JvmField
    val bookEnabled = MutableLiveData(false)
    /**
     * This is the slot chosen to book. It is cleared at the start of each availability check and
     * set only by select.
     */
    @JvmField
    var bookSlot: BookSlot? = null
    @JvmField
    val errorDialog = MutableLiveData(false)
    @JvmField
    val errorMessage = MutableLiveData<Int>()
    /**
     * Holds the running check so that a new check can cancel it.
     */
    private var availabilityJob: Job? = null

    fun start(booking: BookedTableDetails) {
        details = booking
        date.value = booking.slot.date
        time.value = booking.slot.date
        persons.value = booking.partySize
    }

    /**
     * month follows Calendar and counts from 0. The time of day already in date is kept and only
     * the day changes.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        date.value = Calendar.getInstance().apply {
            time = date.value ?: Date()
            set(year, month, day)
        }.time
        checkAvailability()
    }

    /**
     * The day is taken from date rather than from the old time, so time carries the chosen day
     * with the new hour and minute. Seconds and milliseconds come from date's value.
     */
    fun setTime(hour: Int, minute: Int) {
        time.value = Calendar.getInstance().apply {
            time = date.value ?: Date()
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }.time
        checkAvailability()
    }

    fun setPersons(count: Int) {
        persons.value = count
        checkAvailability()
    }

    /**
     * Marks every slot with the same time as selected and the rest as not. It then sets slots
     * again so observers see the change, and enables booking.
     */
    fun select(slot: BookSlot) {
        val all = slots.value.orEmpty()
        all.forEach { it.isSelected = it.time == slot.time }
        bookSlot = slot
        slots.value = all
        bookEnabled.value = true
    }

    /** The restaurant's free times on the date for the party; the time asked for is picked if free. */
    fun checkAvailability() {
        // Cancelling the earlier run keeps an older response from overwriting the slots for the
        // latest date, time or party size.
        availabilityJob?.cancel()
        availabilityJob = viewModelScope.launch(coroutineContext) {
            loading.start()
            // The book button stays off until a slot is picked again.
            bookSlot = null
            bookEnabled.value = false
            val result = service.checkTableAvailability(
                details.restaurantId.orEmpty(), formatApiDate(date.value ?: Date()), persons.value ?: details.partySize
            )
            // A run cancelled while its request was out stops here, before it touches the
            // LiveData.
            ensureActive()
            // On failure the slots are emptied and the error dialog is shown, while bookingState
            // keeps its last value.
            if (result !is ApiResult.Success) {
                slots.value = emptyList()
                errorDialog.value = true
                errorMessage.value = R.string.book_a_table_default_error
                loading.stop()
                return@launch
            }
            // The times of every returned entry are joined into one list.
            val times = (result as? ApiResult.Success)?.data.orEmpty().flatMap { it.times.orEmpty() }
            // Slots are matched by hour and minute only. With time at 19:30 and free times 19:00
            // and 19:30, the 19:30 slot is selected and the state is HAS_AVAILABILITY. With only
            // 20:00 free, nothing is selected and the state is ALTERNATIVE_AVAILABILITY.
            val wanted = time.value?.let { hourMinute.format(it) }
            val found = times.mapNotNull { serverTime.parse(it) }.map {
                BookSlot(label(it), localTime.format(it), hourMinute.format(it) == wanted, 0)
            }
            slots.value = found
            bookingState.value = when {
                found.isEmpty() -> BookingState.NO_AVAILABILITY
                found.any { it.isSelected } -> BookingState.HAS_AVAILABILITY
                else -> BookingState.ALTERNATIVE_AVAILABILITY
            }
            found.firstOrNull { it.isSelected }?.let { select(it) }
            loading.stop()
        }
    }

    /**
     * The label shows the time in the venue's time zone, while hourMinute and localTime use the
     * device's zone.
     */
    private fun label(time: Date): String =
        SimpleDateFormat("HH:mm", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone(details.slot.venueTimeZone) }.format(time)

    /**
     * Reads the server's times with their UTC offset, so each parsed Date is an absolute instant.
     */
    private val serverTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
    /** The form lockSlot reads a slot's time in. */
    private val localTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
    private val hourMinute = SimpleDateFormat("HH:mm", Locale.US)
}
