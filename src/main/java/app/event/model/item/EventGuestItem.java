/*
 * Value object for an event's guest numbers and identity. It uses the no-argument EventItem
 * constructor, so label, text, call-to-action and click action are null and the section is
 * ATTRIBUTE. equals compares all five fields, and hashCode combines them with factor 31.
 */
package app.event.model.item;

import java.util.Objects;

/**
 * Guest details of an event.
 */
public final class EventGuestItem extends EventItem {
	public EventGuestItem(
		final int maxGuestNum,
		final int guestNum,
		final String eventId,
		final String eventName,
		final String eventType
	) {
		this.maxGuestNum = maxGuestNum;
		this.guestNum = guestNum;
		this.eventId = eventId;
		this.eventName = eventName;
		this.eventType = eventType;
	}

	public final int maxGuestNum;
	public final int guestNum;
	public final String eventId;
	public final String eventName;
	public final String eventType;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false.
		if (!(o instanceof EventGuestItem)) {
			return false;
		}
		EventGuestItem other = (EventGuestItem) o;
		if (maxGuestNum != other.maxGuestNum) {
			return false;
		}
		if (guestNum != other.guestNum) {
			return false;
		}
		if (!Objects.equals(eventId, other.eventId)) {
			return false;
		}
		if (!Objects.equals(eventName, other.eventName)) {
			return false;
		}
		if (!Objects.equals(eventType, other.eventType)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Starts from the two ints, then folds in each string; for example, maxGuestNum 4 and
		// guestNum 2 give 4*31+2 = 126.
		int result = maxGuestNum * 31 + guestNum;
		// eventId and eventName are dereferenced directly, so hashCode needs both to be non-null;
		// a null eventType counts as 0.
		result = result * 31 + eventId.hashCode();
		result = result * 31 + eventName.hashCode();
		result = result * 31 + (eventType == null ? 0 : eventType.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "EventGuestAdapterItem(maxGuestNum=" + maxGuestNum + ", guestNum=" + guestNum
				+ ", eventId=" + eventId + ", eventName=" + eventName + ", eventType=" + eventType + ')';
	}
}
