/*
 * Attribute-section event item holding an event's start and end dates and time zone, with an
 * add-to-calendar call-to-action and its click action.
 */
package app.event.model.item;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldalor.seven.R;

import app.eventdetails.EventDetailsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Date;

public final class EventCalendarItem extends EventItem {

	/**
	 * Either date may be null and is stored as given.
	 */
	public final Date startDate;
	public final Date endDate;
	public final String timeZone;

	public EventCalendarItem(
		@Nullable final Date startDate,
		@Nullable final Date endDate,
		@NonNull final String timeZone,
		@NonNull final Function0<Unit> onAddToCalendarClick
	) {
		// Empty text is passed because the dates are kept in their own fields and not in the
		// inherited text.
		super(
			R.string.explore_events_event_date_label,
			"",
			R.string.explore_events_event_calendar_cta,
			onAddToCalendarClick,
			EventDetailsSection.ATTRIBUTE
		);

		this.startDate = startDate;
		this.endDate = endDate;
		this.timeZone = timeZone;
	}
}
