/*
 * Turns a Venue into the GuestListFormHouseItem that the guest list form shows, with the caller
 * deciding whether the house can be selected.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import app.buildconfig.BuildConfigFlags;
import app.extensions.VenueEventExtensionsKt;
import com.weldalor.seven.network.core.models.Venue;

public final class GuestListFormItemFactory {
    public GuestListFormItemFactory(BuildConfigFlags buildConfigFlags) {
        Intrinsics.checkNotNullParameter(buildConfigFlags, "featureFlags");
    }

    /**
     * Only the id and the dark icon are checked here; the name and the formatted address are
     * passed on unchecked, so a null in either fails in the GuestListFormHouseItem constructor
     * instead.
     */
    public final GuestListFormHouseItem create(Venue venue, boolean enabled) {
        Intrinsics.checkNotNullParameter(venue, "venue");
        String id = venue.getId();
        Intrinsics.checkNotNullExpressionValue(id, "venue.id");
        String name = venue.getName();
        String formatAddress = VenueEventExtensionsKt.formatAddress(venue, true);
        // The venue's dark PNG icon becomes the item's iconUrl.
        String darkPng = venue.getVenueIcons().darkPng;
        Intrinsics.checkNotNullExpressionValue(darkPng, "venue.venueIcons.darkPng");
        return new GuestListFormHouseItem(id, name, formatAddress, darkPng, enabled);
    }

    /** create, under the name the new guest list screen calls. */
    public final GuestListFormHouseItem createHouseItem(Venue venue, boolean enabled) {
        return create(venue, enabled);
    }
}
