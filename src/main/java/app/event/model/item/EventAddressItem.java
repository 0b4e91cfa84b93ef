/*
 * Builds an attribute-section event item that shows the address as its text, with a map
 * call-to-action label and the given click action.
 */
package app.event.model.item;

import androidx.annotation.NonNull;

import com.weldalor.seven.R;

import app.eventdetails.EventDetailsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventAddressItem extends EventItem {

	/**
	 * Stored as a boxed Boolean, so it may be null.
	 */
	public final Boolean hasMapLink;

	public EventAddressItem(
		@NonNull final String address,
		@NonNull final Function0<Unit> onClickListener,
		final Boolean hasMapLink
	) {
		super(
			R.string.explore_events_event_address_label,
			address,
			R.string.explore_events_event_map_cta,
			onClickListener,
			EventDetailsSection.ATTRIBUTE
		);
		this.hasMapLink = hasMapLink;
	}
}
