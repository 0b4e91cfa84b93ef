/*
 * Immutable value holding the ten text fields of a confirmed table booking, with value-based
 * equals, hashCode and toString over all of them. Because the constructor rejects null for every
 * field, the other methods dereference fields without null checks. Two instances are equal exactly
 * when all ten strings match.
 */
package app.book.table.completebooking;

import kotlin.jvm.internal.Intrinsics;
import app.ui.util2.UiHelpers;

public final class ConfirmationData {
    public final String name;
    public final String address;
    public final String country;
    public final String imageUrl;
    public final String date;
    /**
     * The party size is held as text, not as a number.
     */
    public final String persons;
    public final String specialNotes;
    public final String username;
    public final String email;
    public final String specialComments;

    /**
     * Every argument is checked before any field is assigned, so a null anywhere throws and no
     * partly filled instance is produced; empty strings are accepted.
     */
    public ConfirmationData(String name, String address, String country, String imageUrl, String date, String persons, String specialNotes, String username, String email, String specialComments) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(persons, "persons");
        Intrinsics.checkNotNullParameter(specialNotes, "specialNotes");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(specialComments, "specialComments");
        this.name = name;
        this.address = address;
        this.country = country;
        this.imageUrl = imageUrl;
        this.date = date;
        this.persons = persons;
        this.specialNotes = specialNotes;
        this.username = username;
        this.email = email;
        this.specialComments = specialComments;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationData)) {
            return false;
        }
        ConfirmationData confirmationData = (ConfirmationData) obj;
        // Fields are compared in declaration order and the && chain stops at the first mismatch;
        // instanceof already returns false for a null argument.
        return Intrinsics.areEqual(this.name, confirmationData.name) && Intrinsics.areEqual(this.address, confirmationData.address) && Intrinsics.areEqual(this.country, confirmationData.country) && Intrinsics.areEqual(this.imageUrl, confirmationData.imageUrl) && Intrinsics.areEqual(this.date, confirmationData.date) && Intrinsics.areEqual(this.persons, confirmationData.persons) && Intrinsics.areEqual(this.specialNotes, confirmationData.specialNotes) && Intrinsics.areEqual(this.username, confirmationData.username) && Intrinsics.areEqual(this.email, confirmationData.email) && Intrinsics.areEqual(this.specialComments, confirmationData.specialComments);
    }

    /**
     * The calls nest so that name's hash times 31 is the innermost seed, each outer hashMix call
     * takes the next field, the running value and 31, and specialComments' hash is added last. The
     * same ten fields feed equals and this hash, so a field added to one must be added to the
     * other.
     */
    @Override
    public int hashCode() {
        return this.specialComments.hashCode() + UiHelpers.hashMix(this.email, UiHelpers.hashMix(this.username, UiHelpers.hashMix(this.specialNotes, UiHelpers.hashMix(this.persons, UiHelpers.hashMix(this.date, UiHelpers.hashMix(this.imageUrl, UiHelpers.hashMix(this.country, UiHelpers.hashMix(this.address, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Output has the form ConfirmationData(name=..., address=..., ..., specialComments=...), with
     * values appended unquoted; finishBuilder receives the last value and the closing parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder builder = UiHelpers.newBuilder("ConfirmationData(name=");
        builder.append(this.name);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", country=");
        builder.append(this.country);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", persons=");
        builder.append(this.persons);
        builder.append(", specialNotes=");
        builder.append(this.specialNotes);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", specialComments=");
        return UiHelpers.finishBuilder(builder, this.specialComments, ')');
    }
}
