/*
 * Row holder that fills a house details row: hours, address and phone number each go through
 * setTextOrHide. The map link is visible only when the item's name or address has text. Taps on
 * the map link and on the phone number are wired to RestaurantClickAction types 0 and 1, both
 * carrying this row's item.
 */
package app.book.table.restaurant;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.extensions.VenueEventExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantHoursViewHolder extends RecyclerView.ViewHolder {
    public RestaurantHoursViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public final void bind(TableBookingHouseDetailsItem tableBookingHouseDetailsItem) {
        Intrinsics.checkNotNullParameter(tableBookingHouseDetailsItem, "item");
        TextView textView = (TextView) this.itemView.findViewById(R.id.venue_hours);
        Intrinsics.checkNotNullExpressionValue(textView, "venue_hours");
        VenueEventExtensionsKt.setTextOrHide(textView, tableBookingHouseDetailsItem.hours);
        TextView textView2 = (TextView) this.itemView.findViewById(R.id.venue_address);
        Intrinsics.checkNotNullExpressionValue(textView2, "venue_address");
        VenueEventExtensionsKt.setTextOrHide(textView2, tableBookingHouseDetailsItem.address);
        TextView textView3 = (TextView) this.itemView.findViewById(R.id.venue_phone_no);
        Intrinsics.checkNotNullExpressionValue(textView3, "venue_phone_no");
        VenueEventExtensionsKt.setTextOrHide(textView3, tableBookingHouseDetailsItem.phoneNumber);
        TextView textView4 = (TextView) this.itemView.findViewById(R.id.venue_map_link);
        Intrinsics.checkNotNullExpressionValue(textView4, "venue_map_link");
        // Visible when either the name or the address has text. This matches RestaurantClickAction
        // type 0, which tries a name-based query and falls back to the address.
        VenueEventExtensionsKt.setVisibleIf(textView4, OnboardingHousePreferencesViewController.DefaultImpls.hasText(tableBookingHouseDetailsItem.name) || OnboardingHousePreferencesViewController.DefaultImpls.hasText(tableBookingHouseDetailsItem.address));
        TextView textView5 = (TextView) this.itemView.findViewById(R.id.venue_map_link);
        Intrinsics.checkNotNullExpressionValue(textView5, "venue_map_link");
        // A new action is created on every bind, so each tap captures the item bound most recently
        // rather than one left over from an earlier use of this recycled row.
        VenueEventExtensionsKt.setOnClickAction(textView5, new RestaurantClickAction(0, this.itemView, tableBookingHouseDetailsItem));
        TextView textView6 = (TextView) this.itemView.findViewById(R.id.venue_phone_no);
        Intrinsics.checkNotNullExpressionValue(textView6, "venue_phone_no");
        VenueEventExtensionsKt.setOnClickAction(textView6, new RestaurantClickAction(1, this.itemView, tableBookingHouseDetailsItem));
    }
}
