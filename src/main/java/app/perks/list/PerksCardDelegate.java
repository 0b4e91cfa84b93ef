/*
 * Binds a PerksCardItem to a PerkViewHolder as a single perk card. It loads the header image,
 * builds a region line from the matching PerkRegion label and the optional venue name, and shows
 * the title and an expiry line. It also installs a click handler that forwards to onItemClicked.
 * The overridden e wraps an inflated view in a PerkViewHolder and f returns the card layout, whose
 * views c then fills in.
 */
package app.perks.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Perk;

import app.extensions.VenueEventExtensionsKt;
import e.b.a.h0.perklist.PerkClickHandler;
import e.b.a.h0.perklist.PerkViewHolder;
import e.b.a.h0.perklist.region.PerkRegion;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;

public final class PerksCardDelegate extends f0.a.c.a {

    @NotNull
    public final Function2<String, ImageView, Unit> onItemClicked;

    /**
     * Looks up every view with findViewById on each bind, so the layout returned by f must contain
     * the header image, region, title and description ids.
     */
    @Override
    public void c(Object obj, RecyclerView.ViewHolder viewHolder) {
        PerksCardItem item = (PerksCardItem) obj;
        PerkViewHolder holder = (PerkViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Perk perk = item.perk;
        String venueName = item.venueName;
        Function2<String, ImageView, Unit> onItemClick = this.onItemClicked;
        Intrinsics.checkNotNullParameter(perk, "item");
        Intrinsics.checkNotNullParameter(venueName, "associatedVenueName");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        ImageView headerImage = (ImageView) holder.itemView.findViewById(R.id.perks_card_header_image);
        Intrinsics.checkNotNullExpressionValue(headerImage, "itemView.perks_card_header_image");
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage$default(headerImage, perk.getHeaderImageLarge(), 0, false, false, false, 30);
        TextView regionView = (TextView) holder.itemView.findViewById(R.id.perks_card_region);
        // Collects each region whose key equals the perk's region; when none match, the list is
        // set to null so the region text falls back to an empty string.
        PerkRegion[] values = PerkRegion.values();
        ArrayList matchingRegions = new ArrayList();
        for (PerkRegion region : values) {
            if (Intrinsics.areEqual(region.key, perk.getRegion())) {
                matchingRegions.add(region);
            }
        }
        if (!(!matchingRegions.isEmpty())) {
            matchingRegions = null;
        }
        // If several regions share the key, only the first match's label is used.
        String formattedString = matchingRegions == null ? null : VenueEventExtensionsKt.getFormattedString(holder, ((PerkRegion) CollectionsKt.first(matchingRegions)).labelRes);
        if (formattedString == null) {
            formattedString = "";
        }
        boolean venueNameEmpty = true;
        if (venueName.length() != 0) {
            venueNameEmpty = false;
        }
        // With a venue name, the venue label string is formatted with the region text and the
        // venue name; with an empty name the region text stands alone, possibly empty.
        if (!venueNameEmpty) {
            formattedString = OnboardingHousePreferencesViewController.DefaultImpls.format(VenueEventExtensionsKt.getFormattedString(holder, R.string.perks_region_venue_label), formattedString, venueName);
        }
        regionView.setText(formattedString);
        TextView titleView = (TextView) holder.itemView.findViewById(R.id.perks_card_title);
        String title = perk.getTitle();
        if (title == null) {
            title = "";
        }
        titleView.setText(title);
        ((TextView) holder.itemView.findViewById(R.id.perks_card_description)).setVisibility(perk.getExpiresOn() == null ? 4 : 0);
        Date expiresOn = perk.getExpiresOn();
        // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so a perk with no expiry keeps the
        // description's space but shows nothing there, and its text is set only when an expiry
        // date exists.
        if (expiresOn != null) {
            ((TextView) holder.itemView.findViewById(R.id.perks_card_description)).setText(OnboardingHousePreferencesViewController.DefaultImpls.format(VenueEventExtensionsKt.getFormattedString(holder, R.string.perks_expires_label), OnboardingHousePreferencesViewController.DefaultImpls.formatDate$default(expiresOn, null, 1)));
        }
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The handler gets the callback, the perk and the holder, so taps on the whole card route
        // back through onItemClicked.
        VenueEventExtensionsKt.setOnClickAction(view, new PerkClickHandler(onItemClick, perk, holder));
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new PerkViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.view_perks_single_card;
    }

    /**
     * Hands PerksCardItem.class to the base constructor, matching the cast that c applies to its
     * item argument.
     */
    public PerksCardDelegate(@NotNull Function2<? super String, ? super ImageView, Unit> onItemClicked) {
        super(PerksCardItem.class);
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function2<String, ImageView, Unit>) onItemClicked;
    }
}
