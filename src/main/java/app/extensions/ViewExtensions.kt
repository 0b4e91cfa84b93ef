@file:JvmName("VenueEventExtensionsKt")
@file:JvmMultifileClass

package app.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.base.error.ErrorHandlingPresenter
import app.presenter.loading.LoadingPresenter
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls
import io.reactivex.SingleTransformer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The colour the context's theme gives the attribute.
 */
fun Context.resolveThemeColor(attr: Int): Int = DefaultImpls.resolveColorAttr(this, attr)

/**
 * True when date lies from start to end, both included; an open end is never between.
 */
fun isBetween(date: Date, start: Date?, end: Date?): Boolean =
    start != null && end != null && !date.before(start) && !date.after(end)

fun View.showKeyboard() = DefaultImpls.focusAndShowKeyboard(this)

fun Date.formatDate(timeZone: String? = null): String = DefaultImpls.formatDate(this, timeZone)

fun Date.formatDateTime(timeZone: String?): String = DefaultImpls.formatTime(this, timeZone)

/**
 * The API's form of a calendar day, such as 2022-01-31.
 */
fun formatApiDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

/**
 * The calendar's time, moved to the start of its day when startOfDay is set.
 */
fun Calendar.toDefaultDate(startOfDay: Boolean): Date {
    if (startOfDay) {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    return time
}

/**
 * Loads url with Glide; mutate lets the new image fade in over the old one.
 */
fun ImageView.setImageFromUrl(
    url: String?,
    placeholder: Int = 0,
    circleCrop: Boolean = false,
    centerCrop: Boolean = true,
    mutate: Boolean = true
) = DefaultImpls.loadImage(this, url, placeholder, circleCrop, centerCrop, mutate, 0)

fun DialogFragment.showDialog(manager: FragmentManager, tag: String?) =
    DefaultImpls.showDialog(this, manager, tag)

fun String?.nonBlankOrNull(): String? = if (isNullOrBlank()) null else this

/**
 * Links given over plain http are moved to https; anything else is kept.
 */
fun String?.ensureHttps(): String? =
    if (this != null && startsWith("http://", ignoreCase = true)) "https://" + substring(7) else this

/**
 * Puts the values, in order, in place of the {...} placeholders of this text.
 */
fun String.replaceWithTokens(vararg values: String): String = DefaultImpls.replaceBraces(this, *values)

/**
 * The code that picks the message for a failed request: the first one the server sent.
 */
fun Array<String>.getGeneralErrorCode(): String? = firstOrNull()

/**
 * Shows a failed request in the presenter's general error dialog.
 */
fun <T> showNetworkError(presenter: ErrorHandlingPresenter<*>): SingleTransformer<T, T> = DefaultImpls.errorTransformer(presenter)

/**
 * Shows the presenter's loading view while the request runs.
 */
fun <T> addLoading(presenter: LoadingPresenter<*>): SingleTransformer<T, T> = DefaultImpls.loadingTransformer(presenter)

/**
 * Closes the keyboard, whichever view of the activity has it open.
 */
fun Activity.hideKeyboard() = DefaultImpls.hideKeyboard(this)
