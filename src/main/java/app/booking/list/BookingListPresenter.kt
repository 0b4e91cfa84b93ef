/*
 * Loads the member's upcoming and past bookings and flattens them into one list of adapter rows,
 * exposed as items. load fetches the two lists one after the other on the dispatcher; if either
 * fails, it rebuilds nothing and posts a single error message. Upcoming rows keep the server's
 * order, with a date sub-header whenever the day label changes. Past bookings are grouped into
 * month sections, which months keeps along with each section's fold state. emit rebuilds the whole
 * row list from upcomingItems and months, so toggleMonth only flips one flag and emits again.
 */
package app.booking.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.ErrorViewModel
import app.base2.ErrorViewModelImpl
import app.base2.NoticeboardController
import app.bookings.adapter.BookingAdapterItem
import app.bookings.adapter.BookingEmptyAdapterItem
import app.bookings.adapter.CollapsibleMonthAdapterItem
import app.bookings.adapter.DateSubHeaderItem
import app.bookings.adapter.EmptyMonthAdapterItem
import app.bookings.adapter.HeaderTextItem
import app.core.result.Result
import app.membership.AccountPreferences
import app.preferences.housepreferences.ReadOnlyVenueList
import app.ui.util.StringResolver
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls
import com.weldalor.seven.network.core.models.Booking
import com.weldalor.seven.network.core.models.EventBooking
import com.weldalor.seven.network.core.models.RoomBooking
import com.weldalor.seven.network.core.models.TableReservation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * The member's bookings list (MyBookingsActivity): the upcoming bookings by day, then the past
 * ones by month, the last three months always shown; a month folds and unfolds when tapped.
 */
class BookingListPresenter(
    private val bookings: ChatRepository,
    private val mapper: BookingRepository,
    private val strings: StringResolver,
    private val userManager: AccountPreferences,
    analyticsManager: AnalyticsManager,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel(analyticsManager, dispatcher),
    NoticeboardController by DefaultStateViewModel(),
    ErrorViewModel by ErrorViewModelImpl() {

    /**
     * Only emit writes this; the screen reads it through items.
     */
    private val itemsData = MutableLiveData<List<BookingAdapterItem>>()
    val items: LiveData<List<BookingAdapterItem>> get() = itemsData

    /**
     * Kept from the last successful load, so folding a month rebuilds the rows without fetching
     * again.
     */
    private var upcomingItems: List<BookingAdapterItem> = emptyList()
    private var months: List<Pair<CollapsibleMonthAdapterItem, List<BookingAdapterItem>>> = emptyList()

    fun load() {
        viewModelScope.launch(exceptionHandler) {
            showLoading()
            // Upcoming bookings use the repository's default first page and page size; the past
            // fetch starts only after this one ends.
            val upcoming = withContext(dispatcher) { bookings.fetchChat(ChatRepository.DEFAULT_PAGE, ChatRepository.DEFAULT_PAGE_SIZE) }
            val past = withContext(dispatcher) { bookings.fetchPastBookings() }
            // Idle is shown before the results are checked, so the loading state also ends on
            // failure.
            showIdle()
            // If either result is not a value, the whole load stops, and the previous rows stay as
            // they were.
            if (upcoming !is Result.Value || past !is Result.Value) {
                postError(strings.getString(R.string.bookings_load_error))
                return@launch
            }
            upcomingItems = upcomingRows(upcoming.value.first, upcoming.value.second)
            months = pastMonths(past.value.first, past.value.second)
            emit()
        }
    }

    /** Folds an unfolded month and unfolds a folded one. */
    fun toggleMonth(month: CollapsibleMonthAdapterItem) {
        // Matches months by label and replaces the match with a new item whose collapsed flag is
        // flipped; the interval and rows stay the same.
        months = months.map { (item, rows) ->
            if (item.label == month.label) CollapsibleMonthAdapterItem(item.interval, item.label, !item.collapsed) to rows
            else item to rows
        }
        emit()
    }

    /**
     * Row order: the upcoming header, then the upcoming rows or one empty row, then the past
     * header, then each month header. An unfolded month's header is followed by its rows, or by
     * one empty-month row when it has none.
     */
    private fun emit() {
        val rows = mutableListOf<BookingAdapterItem>(HeaderTextItem(strings.getString(R.string.bookings_upcoming)))
        rows += upcomingItems.ifEmpty { listOf(BookingEmptyAdapterItem(R.string.bookings_none_upcoming)) }
        rows += HeaderTextItem(strings.getString(R.string.bookings_past))
        for ((month, monthRows) in months) {
            rows += month
            if (!month.collapsed) rows += monthRows.ifEmpty { listOf(EmptyMonthAdapterItem.INSTANCE) }
        }
        itemsData.value = rows
    }

    private fun upcomingRows(list: List<Booking>, venues: ReadOnlyVenueList): List<BookingAdapterItem> {
        val rows = mutableListOf<BookingAdapterItem>()
        var day: String? = null
        for (booking in list) {
            // A booking without a start is skipped entirely, and it adds no header either.
            val startsAt = booking.startsAt ?: continue
            val label = DefaultImpls.formatDate(startsAt, null)
            // Adds a sub-header only when the day label differs from the previous booking's. For
            // example, bookings on Mon, Mon, Tue give two headers, while Mon, Tue, Mon gives
            // three.
            if (label != day) {
                rows += DateSubHeaderItem(label)
                day = label
            }
            // A booking type with no mapping adds no row, even though its date sub-header may
            // already be in place.
            rows += row(booking, venues, true) ?: continue
        }
        return rows
    }

    private fun pastMonths(list: List<Booking>, venues: ReadOnlyVenueList): List<Pair<CollapsibleMonthAdapterItem, List<BookingAdapterItem>>> {
        // The first instant of the current month, in the device's time zone.
        val thisMonth = DateTime.now().withDayOfMonth(1).withTimeAtStartOfDay()
        // The month starts of this month and the two before it, plus the month of every past
        // booking. For example, now in May with one booking in January gives May, April, March and
        // January, newest first.
        val starts = (0 until RECENT_MONTHS).map { thisMonth.minusMonths(it) } +
            list.mapNotNull { it.startsAt }.map { DateTime(it).withDayOfMonth(1).withTimeAtStartOfDay() }
        return starts.distinct().sortedDescending().map { start ->
            val interval = Interval(start, start.plusMonths(1))
            // Each booking falls into the month whose interval holds its start; a Joda Interval
            // includes its start and excludes its end.
            val rows = list.filter { it.startsAt != null && interval.contains(it.startsAt!!.time) }
                .mapNotNull { row(it, venues, false) }
            // Months start unfolded, labelled with the month's name and four-digit year.
            CollapsibleMonthAdapterItem(interval, start.toString("MMMM yyyy"), false) to rows
        }
    }

    /**
     * Event and room rows find their house in the venue list passed in, while table rows use the
     * repository's own list. includeStatus is true only for upcoming rows. Other booking types
     * give null and are left out.
     */
    private fun row(booking: Booking, venues: ReadOnlyVenueList, includeStatus: Boolean): BookingAdapterItem? = when (booking) {
        is EventBooking -> mapper.mapEventBooking(booking, venues, includeStatus)
        is TableReservation -> mapper.mapTableReservation(booking)
        is RoomBooking -> mapper.mapRoomBooking(booking, venues)
        else -> null
    }

    companion object {
        /** The past months listed even without bookings: this one and the two before. */
        const val RECENT_MONTHS = 3
    }
}
