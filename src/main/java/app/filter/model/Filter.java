/*
 * A parcelable filter with an id and a title, usable as a list item keyed by its id. Parceling
 * writes the id and then the title, and CREATOR reads them back in that same order, so the two
 * must change together. equals and hashCode compare both fields, while getKey uses the id alone.
 */
package app.filter.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 *   Represents a filter that can be selected or unselected
 */
public final class Filter implements Parcelable, ListItem {

    /**     id of the filter item   */
    public final String id;

    /**     title of the filter item     */
    public final String title;

    /**
     *
     * @param id of the filter item
     * @param title of the filter item
     */
    public Filter(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public Object getKey() {
        // Two filters with the same id but different titles share a key, yet are not equal.
        return id;
    }

    public static final Parcelable.Creator<Filter> CREATOR = new Parcelable.Creator<Filter>() {
        @Override
        public Filter createFromParcel(@NonNull Parcel parcel) {
            // The reads follow the order used by writeToParcel: id first, then title.
            return new Filter(parcel.readString(), parcel.readString());
        }

        @Override
        public Filter[] newArray(int size) {
            return new Filter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Filter)) {
            return false;
        } else {
            Filter other = (Filter) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, other.title);
            }
        }
    }

    public int hashCode() {
        // Expects both fields to be non-null. A null id or title, which a parcel read can yield,
        // throws NullPointerException here.
        return this.id.hashCode() * 31 + this.title.hashCode();
    }

    @NotNull
    public String toString() {
        return "Filter(id=" + this.id + ", title=" + this.title + ')';
    }
}
