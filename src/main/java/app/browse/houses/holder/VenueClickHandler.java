package app.browse.houses.holder;

import android.view.View;

import com.weldalor.seven.network.core.models.Venue;

import app.feed.animation.BrowseHouseItem;

import j.o;
import j.w.c.j_2;
import j.w.c.l;

/**
 * Reports the venue of the item this handler was built with, whatever view was clicked.
 */
public final class VenueClickHandler extends l implements j.w.b.l {

    public final BrowseHouseItem.HouseItem.VenueItem venueItem;
    public final j.w.b.l<Venue, o> onVenueClick;

    public VenueClickHandler(j.w.b.l<? super Venue, o> onVenueClick, BrowseHouseItem.HouseItem.VenueItem venueItem) {
        super(1);
        this.onVenueClick = (j.w.b.l<Venue, o>) onVenueClick;
        this.venueItem = venueItem;
    }

    @Override
    public Object invoke(Object view) {
        // A non-View argument fails this cast with ClassCastException.
        j_2.e((View) view, "it");
        this.onVenueClick.invoke(this.venueItem.venue);
        return o.a;
    }
}
