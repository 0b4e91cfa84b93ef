/*
 * Immutable value for one restaurant row, holding id, name, image URL, address, date and
 * restaurant URL, all non-null. equals compares all six fields and hashCode mixes the same six.
 * Two items built from equal strings are therefore equal and produce the same hash.
 */
package app.book.table.restaurant;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantItem {
    public final String address;
    public final String date;
    public final String id;
    public final String imageUrl;
    public final String name;
    public final String restaurantUrl;

    /**
     * Every argument is null-checked, so callers pass empty strings for missing values, as
     * FetchRestaurantsCoroutine does for images, URLs and the date.
     */
    public RestaurantItem(String id, String name, String imageUrl, String address, String date, String restaurantUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(restaurantUrl, "restaurantUrl");
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.address = address;
        this.date = date;
        this.restaurantUrl = restaurantUrl;
    }

    public int hashCode() {
        // The hash is built outward from id: id's hash times 31 is mixed with name, then imageUrl,
        // address and date, each step using 31, and restaurantUrl's hash is added last. Any field
        // added to equals must be added here as well, or equal items could hash differently.
        return this.restaurantUrl.hashCode() + UiHelpers.hashMix(this.date, UiHelpers.hashMix(this.address, UiHelpers.hashMix(this.imageUrl, UiHelpers.hashMix(this.name, this.id.hashCode() * 31, 31), 31), 31), 31);
    }

    public String toString() {
        // The output starts with Restaurant( rather than the class name and ends with
        // restaurantUrl and a closing parenthesis. For example: Restaurant(id=1, name=Grill,
        // imageUrl=, address=..., date=, restaurantUrl=).
        return UiHelpers.appendAndBuild(UiHelpers.newBuilderString("Restaurant(id=").append(this.id).append(", name=").append(this.name).append(", imageUrl=")
                .append(this.imageUrl).append(", address=").append(this.address).append(", date=").append(this.date).append(", restaurantUrl="), this.restaurantUrl,
                ')');
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestaurantItem)) {
            return false;
        }
        RestaurantItem restaurantItem = (RestaurantItem) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.id, restaurantItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, restaurantItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, restaurantItem.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, restaurantItem.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, restaurantItem.date)) {
            return false;
        }
        return Intrinsics.areEqual(this.restaurantUrl, restaurantItem.restaurantUrl);
    }
}
