/*
 * Opens a booking's menu in an outside viewer when tapped. It takes one menu from the booking's
 * menu list, and if that menu has a URL it builds a VIEW intent for it. That intent, or null when
 * there is none, goes to startIntent.
 */
package app.book.table.timeslots.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.book.table.timeslots.TableTimeSlotsActivity;
import com.weldalor.seven.network.core.models.Menu;

import app.book.table.restaurant.BookingDetails;
import kotlin.jvm.internal.Intrinsics;

public final class MenuClickListener implements View.OnClickListener {
    public final TableTimeSlotsActivity activity;
    public final BookingDetails details;

    public MenuClickListener(TableTimeSlotsActivity tableTimeSlotsActivity, BookingDetails bookingDetails) {
        this.activity = tableTimeSlotsActivity;
        this.details = bookingDetails;
    }

    @Override
    public final void onClick(View view) {
        TableTimeSlotsActivity tableTimeSlotsActivity = this.activity;
        BookingDetails bookingDetails = this.details;
        int i = TableTimeSlotsActivity.clinitTrigger;
        Intrinsics.checkNotNullParameter(tableTimeSlotsActivity, "this$0");
        Intrinsics.checkNotNullParameter(bookingDetails, "$details");
        // A helper picks the menu from bookingDetails.menus, and the result may be null, which the
        // next line allows for.
        Menu menu = j.q.j_2.w(bookingDetails.menus);
        Intent intent = null;
        String menuUrl = menu == null ? null : menu.getMenuUrl();
        // Only a non-null URL makes an intent; a null menu or a menu without a URL leaves intent
        // null, and startIntent receives that null.
        if (menuUrl != null) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse(menuUrl));
        }
        OnboardingHousePreferencesViewController.DefaultImpls.startIntent(tableTimeSlotsActivity, intent);
    }
}
