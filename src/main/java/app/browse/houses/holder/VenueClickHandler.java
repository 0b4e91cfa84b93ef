/*
 * A click callback for a venue item: invoking it with the clicked view ignores that view and
 * passes the stored venueItem.venue to onVenueClick, then returns Unit.
 */
package app.browse.houses.holder;

import android.view.View;

import com.weldalor.seven.network.core.models.Venue;

import app.core.main.common.listing.items.BrowseHouseItem;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import j.w.c.l;

public final class VenueClickHandler extends l implements kotlin.jvm.functions.Function1 {

    public final BrowseHouseItem.VenueItem venueItem;
    public final kotlin.jvm.functions.Function1<Venue, Unit> onVenueClick;

    public VenueClickHandler(kotlin.jvm.functions.Function1<? super Venue, Unit> onVenueClick, BrowseHouseItem.VenueItem venueItem) {
        super(1);
        this.onVenueClick = (kotlin.jvm.functions.Function1<Venue, Unit>) onVenueClick;
        this.venueItem = venueItem;
    }

    @Override
    public Object invoke(Object view) {
        // The argument is cast to View, so passing anything else throws ClassCastException, and a
        // null view fails the not-null check named "it".
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.onVenueClick.invoke(this.venueItem.venue);
        return Unit.INSTANCE;
    }
}
