@file:JvmName("VenueEventExtensionsKt")
@file:JvmMultifileClass

package app.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.util.Linkify
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.Venue
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.TextStyle
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Uses the address lines when any exist, otherwise locality then country. A lines list holding
 * only empty strings gives "" with no fallback. Example: ["1 High St", "London"] one-line gives "1
 * High St, London".
 */
fun Venue.formatAddress(oneLine: Boolean): String {
    val venueAddress = this.venueAddress
    val addressLines = ArrayList<String>()
    if (!venueAddress.lines.isNullOrEmpty()) {
        venueAddress.lines!!.forEach {
            if (!it.isNullOrEmpty()) {
                addressLines.add(it)
            }
        }
    } else {
        if (!venueAddress.locality.isNullOrEmpty()) {
            addressLines.add(venueAddress.locality!!)
        }
        if (!venueAddress.country.isNullOrEmpty()) {
            addressLines.add(venueAddress.country!!)
        }
    }
    return addressLines.joinToString(if (oneLine) ", " else "\n")
}

@SuppressLint("CheckResult")
fun View.setOnClickAction(onNext: (View) -> Unit) {
    setOnClickListener { onNext(it) }
}

fun View.getThemeColor(color: Int) = context.resolveThemeColor(color)

fun RecyclerView.ViewHolder.getItemColor(color: Int) = ContextCompat.getColor(itemContext, color)

val RecyclerView.ViewHolder.itemContext: Context
    get() = itemView.context

val Venue.venueHouseColor: String
    get() = venueColors.house

val RecyclerView.ViewHolder.itemResources: Resources
    get() = itemView.resources

/**
 * An id of -1 gives an empty string instead of a resource lookup.
 */
fun RecyclerView.ViewHolder.getFormattedString(
    @StringRes id: Int,
    vararg args: String
) = when (id) {
    -1 -> ""
    else -> itemResources.getString(id, *args)
}

fun getOperatingHoursLines(venue: Venue?, dayAndTimesPlaceholder: String): List<String> {
    if (venue == null) return emptyList()
    val lines = ArrayList<String>()
    val periods = venue.operatingHours.periods

    // Periods are ordered by day ordinal, and those with a null day come first with an empty day
    // name.
    periods?.sortedBy { it.venueOpen.day?.ordinal }?.forEach { period ->
        if (!isExcludedPeriod(period)) {
            val day =
                period.venueOpen.day?.let {
                    DayOfWeek.values()[it.ordinal].getDisplayName(
                        TextStyle.FULL,
                        Locale.getDefault()
                    )
                }
                    ?: ""

            // Times arrive as 24-hour "HHmm" and are shown as 12-hour, e.g. "1730" becomes "5:30"
            // with the PM marker. Unparsable text makes parse throw.
            val fromDate = SimpleDateFormat("HHmm", Locale.UK).parse(period.venueOpen.time)
            val from = SimpleDateFormat("h:mma", Locale.UK).format(fromDate)
            val toDate = SimpleDateFormat("HHmm", Locale.UK).parse(period.venueClose.time)
            val to = SimpleDateFormat("h:mma", Locale.UK).format(toDate)
            // The placeholder receives day, opening time and closing time, in that order.
            lines.add(
                String.format(
                    dayAndTimesPlaceholder, day,
                    from,
                    to
                )
            )
        }
    }

    return lines
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Event.isBookable(): Boolean {
    // A ticketless event closed for booking is never bookable, whatever its bookable value.
    if (isTicketless && state == "CLOSED_FOR_BOOKING") {
        return false
    }
    return bookable == "IS_BOOKABLE"
}

fun Event.hasActiveBooking(): Boolean {
    // First pass covers CONFIRMED or UNCONFIRMED bookings that are not waiting-list ones.
    var hasBooking = when {
        !state.isNullOrEmpty() -> {

            val bookingType = booking?.get(document)?.bookingType

            bookingType != "WAITING_LIST" &&
                    (state == "CONFIRMED" || state == "UNCONFIRMED")
        }
        else -> false
    }

    if (hasBooking) {
        return true
    }


    // Second pass covers HELD, PENDING, WAITING, and waiting-list bookings that are CONFIRMED or
    // UNCONFIRMED. A null or empty state gives false.
    hasBooking = when {
        state == "HELD" || state == "PENDING" -> true
        state.isNullOrEmpty() -> false
        state == "WAITING" -> true
        else -> {
            val bookingType = booking?.get(document)?.bookingType
            bookingType == "WAITING_LIST" &&
                    (state == "CONFIRMED" || state == "UNCONFIRMED")
        }
    }

    return hasBooking
}

val Venue.isCwhVenue: Boolean
    get() = this.venueType == "CWH"

val Event.hasDigitalInfo: Boolean
    get() = this.digitalInfo != null

/** [hasDigitalInfo] as the event cards call it. */
fun hasDigitalInfo(event: Event): Boolean = event.hasDigitalInfo

val Event.isHappeningNow: Boolean
    get() = isBetween(Date(), startsAt, endsAt)

fun Venue.isAlwaysOpen(): Boolean {
    // True for CWH venues, and for any venue whose hasNoOperatingHours() is false.
    return isCwhVenue || !this.operatingHours.hasNoOperatingHours()
}

fun Event.isLotteryPending(): Boolean {
    return this.hasLottery && !this.lotteryDrawn
}

/**
 * Shows [value] as HTML with clickable links; clears the text when [value] is null or empty.
 */
fun TextView.setHtmlText(value: String?) {
    if (value.isNullOrEmpty()) {
        text = null
        return
    }

    BetterLinkMovementMethod.linkify(Linkify.ALL, this)
        .setOnLinkClickListener(HtmlLinkHandler(this))
    // FROM_HTML_MODE_LEGACY keeps the same parsing as the single-argument call used before N.
    val spannedText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(value)
    }

    // Trimming drops the trailing newlines that paragraph tags add.
    text = spannedText.trim()
}

fun TextView.setTextResAndColor(@StringRes textRes: Int, color: Int) {
    text = resources.getString(textRes)
    setTextColor(color)
}

fun TextView.setTextAndColor(text: CharSequence, color: Int) {
    this.text = text
    setTextColor(color)
}

fun TextView.setTextOrHide(text: String?) {
    if (text.isNullOrEmpty()) {
        hide()
    } else {
        this.text = text
        show()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE releases the view's layout space, unlike makeInvisible.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.setVisibleIf(visible: Boolean) {
    if (visible) show() else hide()
}

fun TextView.hideIfEmpty() {
    val txtLength = text.length
    visibility = if (txtLength == 0) View.GONE else View.VISIBLE
}

/**
 * A period without both an opening and a closing time cannot be shown as hours.
 */
fun isExcludedPeriod(period: Venue.Period): Boolean =
    period.venueOpen.time.isBlank() || period.venueClose.time.isBlank()

/**
 * Held online: the event has a stream to watch.
 */
fun Event.isVirtual(): Boolean = hasDigitalInfo

/**
 * An online event that has not ended, so it is watched live rather than as a recording.
 */
fun Event.isLiveStream(): Boolean = isVirtual() && !isPast()

/**
 * The event is over: its end, or its start when it has no end, lies before now.
 */
fun Event.isPast(): Boolean = (endsAt ?: startsAt)?.before(Date()) ?: false

/** setOnClickAction under the name the prefilled profile's field rows call it by. */
fun View.setOnClick(onNext: (View) -> Unit) = setOnClickAction(onNext)
