/*
 * Serializable value holding an event with its booking phase, time zone, venue name and venue
 * color, with equality, hashing and a readable string built over all five fields. hashCode
 * dereferences event, eventStatus and venueColor directly, so any of them being null makes it
 * throw NullPointerException; timeZone is handled as nullable.
 */
package app.book.status;

import com.weldalor.seven.network.core.models.Event;

import app.event.model.BookingPhase;

import app.ui.util2.UiHelpers;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EventStatusItem implements Serializable {

    public final Event event;

    public final BookingPhase eventStatus;

    public final String timeZone;

    public final String venueName;

    public final String venueColor;

    public EventStatusItem(Event event, BookingPhase eventStatus, String timeZone, String venueName, String venueColor) {
        this.event = event;
        this.eventStatus = eventStatus;
        this.timeZone = timeZone;
        this.venueName = venueName;
        this.venueColor = venueColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventStatusItem)) {
            return false;
        }
        EventStatusItem that = (EventStatusItem) other;
        // eventStatus is compared by reference; the other four fields go through
        // Intrinsics.areEqual, which accepts nulls on either side.
        return Intrinsics.areEqual(this.event, that.event) && this.eventStatus == that.eventStatus && Intrinsics.areEqual(this.timeZone, that.timeZone) && Intrinsics.areEqual(this.venueName, that.venueName) && Intrinsics.areEqual(this.venueColor, that.venueColor);
    }


    @Override
    public int hashCode() {
        Event event = this.event;
        BookingPhase bookingPhase = this.eventStatus;
        // The hash is built in order: event times 31 plus status, times 31, plus timeZone (0 if
        // null), times 31. That value goes to hashMix with venueName and multiplier 31, and
        // venueColor's hash is added last.
        int statusHash = (bookingPhase.hashCode() + (event.hashCode() * 31)) * 31;
        String timeZone = this.timeZone;
        int venueNameHash = UiHelpers.hashMix(this.venueName, (statusHash + (timeZone == null ? 0 : timeZone.hashCode())) * 31, 31);
        return this.venueColor.hashCode() + venueNameHash;
    }


    @Override
    public String toString() {
        StringBuilder stringBuilder = UiHelpers.newBuilderString("EventStatusItem(event=");
        stringBuilder.append(this.event);
        stringBuilder.append(", eventStatus=");
        stringBuilder.append(this.eventStatus);
        stringBuilder.append(", timeZone=");
        stringBuilder.append((Object) this.timeZone);
        stringBuilder.append(", venueName=");
        stringBuilder.append(this.venueName);
        stringBuilder.append(", venueColor=");

        return UiHelpers.appendStringChar(stringBuilder, this.venueColor, ')');
    }
}
