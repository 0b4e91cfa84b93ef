/*
 * List row data for a guest entry in the GUEST_LIST section. It holds a guest number, a removal
 * listener, event and venue names, a start date and a time zone. Equality, hashing and toString
 * cover all six fields, and toString labels the type EventGuestListAdapterItem.
 */
package app.book.success;

import app.eventdetails.EventDetailsSection;
import app.event.model.item.AdapterItem;
import app.event.model.item.GuestRemoveListener;
import app.ui.util2.UiHelpers;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class EventGuestListItem extends AdapterItem {

    public final int guestNum;

    public final GuestRemoveListener deleteGuestListener;

    public final String eventName;

    public final String venueName;

    public final Date startDate;

    public final String timeZone;

    public EventGuestListItem(int guestNum, GuestRemoveListener deleteGuestListener, String eventName, String venueName, Date startDate, String timeZone) {
        // Every instance is tagged with the GUEST_LIST section, whatever arguments are given.
        super(EventDetailsSection.GUEST_LIST);
        this.guestNum = guestNum;
        this.deleteGuestListener = deleteGuestListener;
        this.eventName = eventName;
        this.venueName = venueName;
        this.startDate = startDate;
        this.timeZone = timeZone;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventGuestListItem)) {
            return false;
        }
        EventGuestListItem that = (EventGuestListItem) other;
        // The listener is part of equality, so two rows for the same guest with different listener
        // instances are unequal unless the listener defines its own equals.
        return this.guestNum == that.guestNum && Intrinsics.areEqual(this.deleteGuestListener, that.deleteGuestListener) && Intrinsics.areEqual(this.eventName, that.eventName) && Intrinsics.areEqual(this.venueName, that.venueName) && Intrinsics.areEqual(this.startDate, that.startDate) && Intrinsics.areEqual(this.timeZone, that.timeZone);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int guestNum = this.guestNum;
        GuestRemoveListener deleteGuestListener = this.deleteGuestListener;
        // hashCode mirrors equals: listener, startDate and timeZone add 0 when null, and the
        // running value is multiplied by 31 between fields. For example, guestNum 2 with a null
        // listener enters the eventName step with (62 + 0) * 31 = 1922.
        int guestHash = guestNum * 31;
        int listenerHash = deleteGuestListener == null ? 0 : deleteGuestListener.hashCode();
        String eventName = this.eventName;
        int eventNameHash = UiHelpers.hashMix(eventName, (guestHash + listenerHash) * 31, 31);
        String venueName = this.venueName;
        int venueNameHash = UiHelpers.hashMix(venueName, eventNameHash, 31);
        Date startDate = this.startDate;
        // A null startDate adds 0 before the multiply, so the timeZone step still follows the 31
        // chain.
        int startDateHash = (venueNameHash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String timeZone = this.timeZone;
        return startDateHash + (timeZone != null ? timeZone.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder stringBuilder = UiHelpers.newBuilderString("EventGuestListAdapterItem(guestNum=");
        stringBuilder.append(this.guestNum);
        stringBuilder.append(", deleteGuestListener=");
        stringBuilder.append(this.deleteGuestListener);
        stringBuilder.append(", eventName=");
        stringBuilder.append(this.eventName);
        stringBuilder.append(", venueName=");
        stringBuilder.append(this.venueName);
        stringBuilder.append(", startDate=");
        stringBuilder.append(this.startDate);
        stringBuilder.append(", timeZone=");

        return UiHelpers.appendObjectChar(stringBuilder, this.timeZone, ')');
    }
}
