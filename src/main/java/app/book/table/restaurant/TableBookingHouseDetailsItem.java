/*
 * Holds four display strings for a restaurant, name, opening hours, phone number and address, and
 * builds them from two venues. fromVenues takes hours, phone and address from the first venue and
 * falls back to the second when the first gives nothing. It takes the name only from the first
 * venue's restaurant and turns any remaining null into an empty string. equals, hashCode and
 * toString all use the four fields in the same order.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.RestaurantInfo;
import com.weldalor.seven.network.core.models.Venue;

import app.extensions.VenueEventExtensionsKt;
import app.ui.util.StringResolver;

import java.io.Serializable;
import java.util.List;

public final class TableBookingHouseDetailsItem implements Serializable {

    public final String name;

    public final String hours;

    public final String phoneNumber;

    public final String address;

    /**
     * Every argument is checked for null, so each field is non-null and hashCode can call hashCode
     * on each field without a guard.
     */
    public TableBookingHouseDetailsItem(String name, String hours, String phoneNumber, String address) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(hours, "hours");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(address, "address");
        this.name = name;
        this.hours = hours;
        this.phoneNumber = phoneNumber;
        this.address = address;
    }

    /**
     * Either venue may be null. With both null, the name, phone and address all come out as empty
     * strings.
     */
    public static final TableBookingHouseDetailsItem fromVenues(Venue venue, Venue venue2, StringResolver stringProvider) {
        String phone;
        String bookingPartnerName;
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        RestaurantInfo restaurant = venue == null ? null : venue.getRestaurant();
        String operatingHoursLines = stringProvider.getString(R.string.opening_hours_day_with_times_placeholder);
        List<String> operatingHourLines1 = VenueEventExtensionsKt.getOperatingHoursLines(venue, operatingHoursLines);
        // venue2's hours are used only when venue yields no lines at all, so a partial list from
        // venue is kept as it is.
        if (operatingHourLines1.isEmpty()) {
            operatingHourLines1 = VenueEventExtensionsKt.getOperatingHoursLines(venue2, operatingHoursLines);
        }
        // Falls back to venue2 when venue is null or has a null or zero-length phone. For example,
        // both "" and null fall back to venue2.
        if (venue != null) {
            phone = venue.getPhoneNumber();
            if (phone == null || phone.length() == 0) {
                phone = venue2 == null ? null : venue2.getPhoneNumber();
            }
        } else {
            phone = venue2 == null ? null : venue2.getPhoneNumber();
        }
        String formatAddress = venue == null ? null : VenueEventExtensionsKt.formatAddress(venue, true);

        boolean isEmpty;
        // An address that is null or for which j.b0.h.q returns true counts as empty and sends the
        // lookup to venue2.
        if (formatAddress == null || j.b0.h.q(formatAddress)) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if (isEmpty) {
            formatAddress = venue2 == null ? null : VenueEventExtensionsKt.formatAddress(venue2, true);
        }
        // The name has no fallback to venue2. For example, a null venue gives an empty name even
        // when venue2 has a restaurant.
        return new TableBookingHouseDetailsItem((restaurant != null && (bookingPartnerName = restaurant.getBookingPartnerName()) != null) ? bookingPartnerName : "",
                OnboardingHousePreferencesViewController.DefaultImpls.joinToLines(operatingHourLines1),
                phone == null ? "" : phone,
                formatAddress == null ? "" : formatAddress);
    }

    /**
     * Compares all four strings, so items built from different venues are equal when their
     * resulting text matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TableBookingHouseDetailsItem)) {
            return false;
        }
        TableBookingHouseDetailsItem table = (TableBookingHouseDetailsItem) other;
        if (!Intrinsics.areEqual(this.name, table.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hours, table.hours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, table.phoneNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.address, table.address);
    }

    @Override
    public int hashCode() {
        // Combines the fields in order as ((name*31 + hours)*31 + phoneNumber)*31 + address, using
        // the same four fields as equals.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = this.hours.hashCode();
        hashCode = hashCode + hashCode2;
        hashCode = hashCode * 31;
        int hashCode3 = this.phoneNumber.hashCode();
        hashCode = hashCode + hashCode3;
        hashCode = hashCode * 31;
        hashCode2 = this.address.hashCode();
        return hashCode + hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String str = "TableBookingHouseDetailsItem(name=";
        sb.append(str);
        sb.append(this.name);
        String str2 = ", hours=";
        sb.append(str2);
        sb.append(this.hours);
        String str3 = ", phoneNumber=";
        sb.append(str3);
        sb.append(this.phoneNumber);
        String str4 = ", address=";
        sb.append(str4);
        sb.append(this.address);
        sb.append(')');

        return sb.toString();
    }
}
