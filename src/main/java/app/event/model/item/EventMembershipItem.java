/*
 * Membership-section item for an event, with a label string resource and a link flag. The label
 * resource is passed to EventItem and also kept in labelStringRes. getLabelRes returns
 * labelStringRes, and equals, hashCode and toString all read the label through getLabelRes.
 */
package app.event.model.item;

import androidx.annotation.StringRes;

import app.eventdetails.EventDetailsSection;

import java.util.Objects;

public final class EventMembershipItem extends EventItem {

	public final String eventId;
	public final String eventName;
	public final String eventType;
	public final int labelStringRes;
	public final boolean hasLink;

	public EventMembershipItem(String eventId, String eventName, String eventType, @StringRes final int labelStringRes, final boolean hasLink) {
		super(
			labelStringRes,
			null,
			null,
			null,
			EventDetailsSection.MEMBERSHIP
		);
		this.eventId = eventId;
		this.eventName = eventName;
		this.eventType = eventType;
		this.labelStringRes = labelStringRes;
		this.hasLink = hasLink;
	}

	@Override
	public Integer getLabelRes() {
		return labelStringRes;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof EventMembershipItem)) {
			return false;
		}
		EventMembershipItem other = (EventMembershipItem) o;
		if (!Objects.equals(eventId, other.eventId)) {
			return false;
		}
		if (!Objects.equals(eventName, other.eventName)) {
			return false;
		}
		if (!Objects.equals(eventType, other.eventType)) {
			return false;
		}
		// Compares intValue rather than using ==, because two autoboxed Integers need not be the
		// same object outside the small cached range.
		if (getLabelRes().intValue() != other.getLabelRes().intValue()) {
			return false;
		}
		return hasLink == other.hasLink;
	}

	@Override
	public int hashCode() {
		// eventId and eventName must be non-null here, while a null eventType adds 0. hasLink adds
		// 1 or 0 last, so a linked item hashes exactly one higher than an otherwise identical
		// unlinked one.
		int result = eventId.hashCode();
		result = result * 31 + eventName.hashCode();
		result = result * 31 + (eventType == null ? 0 : eventType.hashCode());
		result = result * 31 + getLabelRes().hashCode();
		result = result * 31 + (hasLink ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		return "EventMembershipAdapterItem(eventId=" + eventId + ", eventName=" + eventName
				+ ", eventType=" + eventType + ", labelStringRes=" + getLabelRes().intValue()
				+ ", hasLink=" + hasLink + ')';
	}
}
