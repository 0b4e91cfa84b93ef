package app.discover.data

import com.weldalor.seven.network.core.models.Venue
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/** A local time as the events filters take it: ISO date-time with the device's offset. */
fun LocalDateTime.formatDate(): String = atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

/** Whether there is a venue to filter events by (a missing one, or one without an id, is not). */
fun Venue?.isVenueActive(): Boolean = this != null && !id.isNullOrEmpty()
