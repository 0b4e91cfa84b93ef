/*
 * Immutable value holding eight text fields describing a confirmed table booking, with value-based
 * equality, hashing and a readable string form. Any field may be null. equals, hashCode and
 * toString each accept nulls, and equal instances always produce equal hash codes because both
 * methods read the same eight fields.
 */
package app.book.table.confirmed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Summary data holder
 */
public final class SummaryData {

    public final String name;

    public final String address;

    public final String country;

    public final String imageUrl;

    public final String date;

    public final String persons;

    public final String comments;

    public final String confirmationNumber;

    public SummaryData(String name,
                       String address,
                       String country,
                       String imageUrl,
                       String date,
                       String persons,
                       String comments,
                       String conNumber) {
        // Values are stored exactly as given with no checks, and the last parameter, conNumber,
        // becomes confirmationNumber.
        this.name = name;
        this.address = address;
        this.country = country;
        this.imageUrl = imageUrl;
        this.date = date;
        this.persons = persons;
        this.comments = comments;
        this.confirmationNumber = conNumber;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SummaryData)) return false;

        SummaryData o = (SummaryData)other;

        // Fields are compared in declaration order with a null-safe comparison, so two nulls count
        // as equal, and the first differing field ends the check.
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(address, o.address)) return false;
        if (!Intrinsics.areEqual(country, o.country)) return false;
        if (!Intrinsics.areEqual(imageUrl, o.imageUrl)) return false;
        if (!Intrinsics.areEqual(date, o.date)) return false;
        if (!Intrinsics.areEqual(persons, o.persons)) return false;
        if (!Intrinsics.areEqual(comments, o.comments)) return false;
        if (!Intrinsics.areEqual(confirmationNumber, o.confirmationNumber)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and a null field contributes 0. An all-null
        // instance hashes to 0. With only confirmationNumber set to "a", every step before the
        // last stays 0, and the last gives 0*31 + 97 = 97. Int overflow on long values wraps
        // silently, which is harmless for a hash.
        int hash = name == null ? 0 : name.hashCode();
        hash = hash * 31 + (address == null ? 0 : address.hashCode());
        hash = hash * 31 + (country == null ? 0 : country.hashCode());
        hash = hash * 31 + (imageUrl == null ? 0 : imageUrl.hashCode());
        hash = hash * 31 + (date == null ? 0 : date.hashCode());
        hash = hash * 31 + (persons == null ? 0 : persons.hashCode());
        hash = hash * 31 + (comments == null ? 0 : comments.hashCode());
        hash = hash * 31 + (confirmationNumber == null ? 0 : confirmationNumber.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // Null fields are appended as the text "null", for example "SummaryData(name=null,
        // address=…".
        return new StringBuilder()
                .append("SummaryData(name=").append(name)
                .append(", address=").append(address)
                .append(", country=").append(country)
                .append(", imageUrl=").append(imageUrl)
                .append(", date=").append(date)
                .append(", persons=").append(persons)
                .append(", comments=").append(comments)
                .append(", confirmationNumber=").append(confirmationNumber)
                .append(')')
                .toString();
    }

}
