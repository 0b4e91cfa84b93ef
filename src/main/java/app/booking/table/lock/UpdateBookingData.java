/*
 * Immutable value holder for the restaurant header: name, date-time text, persons text and image
 * URL. RestaurantDataObserver consumes it. The constructor rejects nulls, and equals and hashCode
 * cover all four fields.
 */
package app.booking.table.lock;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateBookingData {
    public final String dateTime;
    public final String imageUrl;
    public final String name;
    public final String persons;

    /**
     * Two instances are equal when name, dateTime, persons and imageUrl all match. They are
     * compared in that order, and the comparison stops at the first mismatch.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateBookingData)) {
            return false;
        }
        UpdateBookingData updateBookingData = (UpdateBookingData) obj;
        return Intrinsics.areEqual((Object) this.name, (Object) updateBookingData.name) && Intrinsics.areEqual((Object) this.dateTime, (Object) updateBookingData.dateTime) && Intrinsics.areEqual((Object) this.persons, (Object) updateBookingData.persons) && Intrinsics.areEqual((Object) this.imageUrl, (Object) updateBookingData.imageUrl);
    }

    @Override
    public int hashCode() {
        // No null checks are needed because the constructor forbids null fields. The result is
        // ((h(name)·31 + h(dateTime))·31 + h(persons))·31 + h(imageUrl) in wrapping int
        // arithmetic. For example, field hashes 1, 2, 3 and 4 give 33, then 1026, then 31810.
        return (((((this.name.hashCode() * 31) + this.dateTime.hashCode()) * 31) + this.persons.hashCode()) * 31) + this.imageUrl.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateBookingData(name=").append(this.name).append(", dateTime=").append(this.dateTime).append(", persons=").append(this.persons).append(", imageUrl=").append(this.imageUrl).append(')');
        return sb.toString();
    }

    /**
     * Each argument is checked before any field is assigned, so a null argument throws and no
     * half-built object escapes.
     */
    public UpdateBookingData(String name, String dateTime, String persons, String imageUrl) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Intrinsics.checkNotNullParameter(persons, "persons");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.name = name;
        this.dateTime = dateTime;
        this.persons = persons;
        this.imageUrl = imageUrl;
    }
}
