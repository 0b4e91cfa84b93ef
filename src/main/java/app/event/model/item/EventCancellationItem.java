/*
 * Description-section item for cancellation terms: a date with its time zone, plus refundable and
 * required flags.
 */
package app.event.model.item;

import com.weldalor.seven.R;

import java.util.Date;

public final class EventCancellationItem extends EventDescriptionItem {

	public final Date date;
	public final String timeZone;
	public final boolean isRefundable;
	public final boolean isRequired;

    public EventCancellationItem(
            final Date date,
            final String timeZone,
            final boolean isRefundable,
            final boolean isRequired
    ) {

        // Passes an empty description and no icon, so all cancellation data lives in the fields
        // below.
        super(R.string.explore_events_event_cancellation_label, "", null);

	    this.date = date;
	    this.timeZone = timeZone;
	    this.isRefundable = isRefundable;
	    this.isRequired = isRequired;
    }
}
