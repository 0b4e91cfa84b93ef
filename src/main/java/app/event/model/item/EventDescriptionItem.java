/*
 * Base for description-section items: a label, text that is never null, no call-to-action, and an
 * optional icon resource.
 */
package app.event.model.item;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.eventdetails.EventDetailsSection;

public class EventDescriptionItem extends EventItem {

	public final Integer iconRes;

	public EventDescriptionItem(
			@StringRes final int labelRes,
			@Nullable final String description,
			final Integer iconRes
	) {
		// A null description is replaced with an empty string, and the call-to-action label and
		// click action are always null.
		super(
			labelRes,
			description == null ? "" : description,
			null,
			null,
			EventDetailsSection.DESCRIPTION
		);
		this.iconRes = iconRes;
	}
}
