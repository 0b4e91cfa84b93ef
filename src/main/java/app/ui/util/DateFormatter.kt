package app.ui.util

import android.text.format.DateUtils
import java.util.Date

/** When a post was written, as a time relative to now ("5 minutes ago"); empty when unknown. */
object DateFormatter {
    fun format(strings: StringResolver, date: Date?): String =
        if (date == null) "" else DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}
