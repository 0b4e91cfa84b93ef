/*
 * List entry for one house. Only id must be non-null, and the other five strings may be null. The
 * key is the id, so two items with the same id share a key even when other fields differ and
 * equals returns false. Hashing treats each null field as 0.
 */
package app.houses.list;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class HouseItem implements ListItem {
    public final Object key;
    public final String id;
    public final String title;
    public final String city;
    public final String description;
    public final String imageUrl;
    public final String slug;

    public HouseItem(String id, String title, String city, String description, String imageUrl,
                     String slug) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.title = title;
        this.city = city;
        this.description = description;
        this.imageUrl = imageUrl;
        this.slug = slug;
        // The key is taken from id after the null check, so getKey never returns null.
        key = this.id;
    }

    @Override
    public Object getKey() {
        return key;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HouseItem)) {
            return false;
        }
        HouseItem that = (HouseItem) o;
        // All six fields take part in equality, not just the key.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, that.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(slug, that.slug)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // With every nullable field null, the result is hash(id) multiplied by 31 to the fifth
        // power, because each null adds 0 before the next multiply. Overflow wraps silently.
        int i = id.hashCode();
        int result = ((i * 31) + (title == null ? 0 : title.hashCode())) * 31;
        int cityHashCode = city == null ? 0 : city.hashCode();
        result = (result + cityHashCode) * 31;
        int descriptionHashCode = description == null ? 0 : description.hashCode();
        result = (result + descriptionHashCode) * 31;
        int imageUrlHashCode = imageUrl == null ? 0 : imageUrl.hashCode();
        result = (result + imageUrlHashCode) * 31;
        int slugHashCode = slug == null ? 0 : slug.hashCode();
        return result + slugHashCode;
    }

    public String toString() {
        return "HouseItem(id=" + id +
                ", title=" + title +
                ", city=" + city +
                ", description=" + description +
                ", imageUrl=" + imageUrl +
                ", slug=" + slug +
                ')';
    }
}
