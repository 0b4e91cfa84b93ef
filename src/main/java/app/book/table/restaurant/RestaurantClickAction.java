/*
 * Click action for the map link and phone number views of a house details row, with type selecting
 * the behaviour. Type 0 builds a geo: view intent from the item's map query or address. Type 1
 * builds a dial intent for the item's phone number. Both pass the intent, which may be null, to
 * startActivitySafely together with the target view's context.
 */
package app.book.table.restaurant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantClickAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<View, kotlin.Unit> {
    /**
     * 0 for the map link and 1 for the phone number, as RestaurantHoursViewHolder sets them.
     */
    public final int type;
    /**
     * Stored as Object and cast to View when used; its context is the one that launches the
     * intent.
     */
    public final Object targetView;
    public final Object item;

    @Override // j.w.b.l
    public final kotlin.Unit invoke(View view) {
        String str;
        int i2 = this.type;
        if (i2 == 0) {
            Intrinsics.checkNotNullParameter(view, "it");
            Context context = ((View) this.targetView).getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            TableBookingHouseDetailsItem tableBookingHouseDetailsItem = (TableBookingHouseDetailsItem) this.item;
            Intent intent = null;
            // getMapQuery is tried on the name first. If it yields null, the address is used
            // instead, and if that is null too, no intent is built.
            String mapQuery = OnboardingHousePreferencesViewController.DefaultImpls.getMapQuery(tableBookingHouseDetailsItem.name);
            if (mapQuery == null) {
                mapQuery = ((TableBookingHouseDetailsItem) this.item).address;
            }
            if (mapQuery != null) {
                // The query is URL-encoded, and the 0,0 coordinates leave the location to the
                // search text. For example, a query of Main St House becomes
                // geo:0,0?q=Main+St+House.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("geo:0,0?q=" + URLEncoder.encode(mapQuery)));
            }
            OnboardingHousePreferencesViewController.DefaultImpls.startActivitySafely(context, intent);
            return kotlin.Unit.INSTANCE;
        } else if (i2 == 1) {
            Intrinsics.checkNotNullParameter(view, "it");
            Context context2 = ((View) this.targetView).getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            String phoneNumber = ((TableBookingHouseDetailsItem) this.item).phoneNumber;
            // str only records whether a phone number exists; with a null number, intent2 stays
            // null.
            if (phoneNumber != null) {
                str = "android.intent.action.DIAL";
            } else {
                str = null;
            }
            Intent intent2 = null;
            if (str != null) {
                // Uri.fromParts builds a tel: URI with the number as its scheme-specific part. The
                // dial action opens the dialer with the number filled in rather than placing a
                // call.
                intent2 = new Intent("android.intent.action.DIAL", Uri.fromParts("tel", phoneNumber, null));
            }
            OnboardingHousePreferencesViewController.DefaultImpls.startActivitySafely(context2, intent2);
            return kotlin.Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public RestaurantClickAction(int i2, Object obj, Object obj2) {
        super(1);
        this.type = i2;
        this.targetView = obj;
        this.item = obj2;
    }
}
