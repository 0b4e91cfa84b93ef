/*
 * Base for event detail rows. It stores an optional label resource, text, call-to-action label
 * resource and click action, and passes the section type up to AdapterItem.
 */
package app.event.model.item;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.eventdetails.EventDetailsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Item with a label, optional text and an optional call-to-action label with its click action.
 */
abstract public class EventItem extends AdapterItem {

	public EventItem(
		@StringRes Integer labelRes,
		@Nullable String text,
		@StringRes Integer ctaLabelRes,
		Function0<Unit> onClick,
		EventDetailsSection adapterItemType
	) {
		super(adapterItemType);
		this.labelRes = labelRes;
		this.text = text;
		this.ctaLabelRes = ctaLabelRes;
		this.onClick = onClick;
	}

	/**
	 * Leaves every field null and places the item in the ATTRIBUTE section, as EventGuestItem
	 * relies on.
	 */
	public EventItem() {
		this(null, null, null, null, EventDetailsSection.ATTRIBUTE);
	}

	/**
	 * Boxed so that null can mean no label.
	 */
	@Nullable
	public final Integer labelRes;

	// Optional text
	@Nullable
	public final String text;

	@Nullable
	public final Integer ctaLabelRes;

	@Nullable
	public final Function0<Unit> onClick;

	/**
	 * Subclasses may override this to report a label other than the stored labelRes field.
	 */
	@Nullable
	public Integer getLabelRes() {
		return labelRes;
	}
}
