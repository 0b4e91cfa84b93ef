/*
 * Shows a flat list of region headers and venue rows in a RecyclerView, using each item's
 * BrowseHouseItemType ordinal as its view type: ordinal 0 becomes a region header and ordinal 1 a
 * venue row with a forward icon. The contents of dataItems decide count, type and binding. The
 * adapter keeps the RecyclerView it is attached to so setHighlightAt can reach rows that are
 * already bound. Venue clicks and image loading go to the ViewSizeListener. Binding a header at
 * position 0 also loads the image for position 1.
 */
package app.browse.houses;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.network.core.models.House;
import com.weldalor.seven.network.core.models.ImageSet;
import com.weldalor.seven.network.core.models.Venue;

import app.browse.houses.holder.BrowseHouseViewHolder;
import app.browse.houses.holder.ForwardIconViewHolder;
import app.browse.houses.holder.VenueClickHandler;
import app.extensions.VenueEventExtensionsKt;
import app.core.main.common.listing.items.BrowseHouseItem;
import app.core.main.common.listing.items.BrowseHouseItemType;
import app.core.main.views.states.ViewSizeListener;
import app.ui.util2.UiHelpers;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BrowseHousesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter never adds to or removes from this list; its contents alone decide item count,
     * view types and what each row binds.
     */
    public final ArrayList<BrowseHouseItem> dataItems;
    /**
     * Set after the first venue row plays its highlight animation and never reset here, so that
     * animation runs at most once per adapter instance.
     */
    public boolean highlightShown;
    /**
     * Stays null until onAttachedToRecyclerView runs, and setHighlightAt does nothing before then.
     */
    public RecyclerView recyclerView;
    public final ViewSizeListener viewSizeListener;

    public BrowseHousesAdapter(ViewSizeListener viewSizeListener) {
        this.viewSizeListener = viewSizeListener;
        this.dataItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.dataItems.size();
    }

    @Override
    public int getItemViewType(int i) {
        // onCreateViewHolder and onBindViewHolder map this number back through
        // BrowseHouseItemType.values().
        return this.dataItems.get(i).type.ordinal();
    }

    public final void loadImageAt(int i) {
        ArrayList<BrowseHouseItem> arrayList = this.dataItems;
        // The index is clamped to the last item, so with 3 items loadImageAt(7) reads index 2. An
        // empty list gives index -1, and get throws.
        BrowseHouseItem browseHouseItem = arrayList.get(Math.min(i, arrayList.size() - 1));
        BrowseHouseItem browseHouseItem2 = browseHouseItem;
        if (browseHouseItem2 instanceof BrowseHouseItem.VenueItem) {
            ViewSizeListener viewSizeListener = this.viewSizeListener;
            BrowseHouseItem.VenueItem venueItem = (BrowseHouseItem.VenueItem) browseHouseItem2;
            // The house is found through getHouse() using the venue's document as key. A missing
            // house or image set sends null to loadImage.
            House house = (House) venueItem.venue.getHouse().get(venueItem.venue.getDocument());
            String str = null;
            if (house != null) {
                ImageSet houseImageSet = house.getHouseImageSet();
                if (houseImageSet != null) {
                    str = houseImageSet.xlargePng;
                }
            }
            viewSizeListener.loadImage(str);
        }
    }

    public final void setHighlightAt(int i, boolean z) {
        RecyclerView.ViewHolder findViewHolderForAdapterPosition;
        ArrayList<BrowseHouseItem> arrayList = this.dataItems;
        BrowseHouseItem browseHouseItem = arrayList.get(Math.min(i, arrayList.size() - 1));
        RecyclerView recyclerView = this.recyclerView;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so an
        // off-screen position or a region row is skipped without effect.
        if ((browseHouseItem instanceof BrowseHouseItem.VenueItem) && recyclerView != null && (findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(Math.min(i, this.dataItems.size() - 1))) != null && (findViewHolderForAdapterPosition instanceof ForwardIconViewHolder)) {
            ((ForwardIconViewHolder) findViewHolderForAdapterPosition).animateForwardIcon(z);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView2) {
        super.onAttachedToRecyclerView(recyclerView2);
        this.recyclerView = recyclerView2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder d0Var, int i) {
        BrowseHouseItem browseHouseItem = this.dataItems.get(i);
        BrowseHouseItem browseHouseItem2 = browseHouseItem;
        // When the list starts with a region header, binding it loads the image for position 1.
        // loadImageAt ignores that position unless it holds a venue.
        if (i == 0 && (browseHouseItem2 instanceof BrowseHouseItem.RegionItem)) {
            loadImageAt(1);
        }
        int ordinal = BrowseHouseItemType.values()[d0Var.getItemViewType()].ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ForwardIconViewHolder forwardIconViewHolder = (ForwardIconViewHolder) d0Var;
                BrowseHouseItem.VenueItem venueItem = (BrowseHouseItem.VenueItem) browseHouseItem2;
                // Passes the clicked venue and its position to the listener.
                final class OnVenueClick extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object obj) {
                        Venue venue = (Venue) obj;
                        // i is the position captured at bind time, and it is passed along with the
                        // clicked venue.
                        BrowseHousesAdapter.this.viewSizeListener.onVenueClicked(venue, i);
                        return Unit.INSTANCE;
                    }

                    OnVenueClick() {
                        super(1);
                    }
                }
                OnVenueClick onVenueClick = new OnVenueClick();
                ((TextView) forwardIconViewHolder.itemView.findViewById(R.id.browse_houses_name)).setText(venueItem.venue.getName());
                View view = forwardIconViewHolder.itemView;
                // Pairing the callback with this item ties each click to the venue bound here,
                // even after the holder is reused.
                VenueEventExtensionsKt.setOnClickAction(view, new VenueClickHandler(onVenueClick, venueItem));
                // Only the first venue row is highlighted, and only the first time it is bound.
                if (i == 1 && !this.highlightShown) {
                    forwardIconViewHolder.animateForwardIcon(true);
                    this.highlightShown = true;
                    return;
                }
                // Every other bind clears the icon state, so a reused holder does not keep a
                // highlight from an earlier row.
                forwardIconViewHolder.animateForwardIcon(false);
            }
        } else {
            BrowseHouseViewHolder browseHouseViewHolder = (BrowseHouseViewHolder) d0Var;
            // A region header shows only a label resolved from the item's string resource.
            BrowseHouseItem.RegionItem regionItem = (BrowseHouseItem.RegionItem) browseHouseItem2;
            ((TextView) browseHouseViewHolder.itemView.findViewById(R.id.region_name)).setText(VenueEventExtensionsKt.getFormattedString(browseHouseViewHolder, regionItem.labelRes));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int ordinal = BrowseHouseItemType.values()[i].ordinal();
        if (ordinal == 0) {
            return new BrowseHouseViewHolder(UiHelpers.inflateChecked(viewGroup, R.layout.browse_houses_region_item, viewGroup, false, "from(parent.context).inflate(BROWSE_HOUSES_REGION, parent, false)"));
        }
        if (ordinal == 1) {
            return new ForwardIconViewHolder(UiHelpers.inflateChecked(viewGroup, R.layout.browse_houses_house_item, viewGroup, false, "from(parent.context).inflate(BROWSE_HOUSES_HOUSE, parent, false)"));
        }
        // Only ordinals 0 and 1 map to layouts; any other view type throws.
        throw new NoWhenBranchMatchedException();
    }
}
