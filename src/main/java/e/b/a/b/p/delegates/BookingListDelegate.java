/*
 * Renders ListEventItem rows of a RecyclerView as booking cards. getModelClass reports the item
 * class. createViewHolder wraps the view that the helper returns for the booking list layout in a
 * BookingViewHolder. bindViewHolder hands each item, together with the click callback, to
 * EventCardViewHolder.bind. The callback is stored once at construction and shared by every row
 * this delegate binds.
 */
package e.b.a.b.p.delegates;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.ui.recycler.Renderer;
import app.events.items.EventItemInfo;
import app.events.items.ListEventItem;
import e.b.a.b.p.viewholders.BookingViewHolder;
import e.b.a.b.p.viewholders.EventCardViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class BookingListDelegate implements Renderer {
    public final Class<ListEventItem> itemType;
    /**
     * Receives the clicked item's info, the card's image view and the holder's adapter position.
     * It is kept for the delegate's lifetime and passed into every bind.
     */
    public final Function3<EventItemInfo, ImageView, Integer, Unit> onItemClicked;

    public BookingListDelegate(Function3<? super EventItemInfo, ? super ImageView, ? super Integer, Unit> onItemClicked) {
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        // The unchecked cast only narrows the wildcard types. The function just consumes these
        // arguments, so the narrower type accepts the same calls.
        this.onItemClicked = (Function3<EventItemInfo, ImageView, Integer, Unit>) onItemClicked;
        this.itemType = ListEventItem.class;
    }

    @Override
    public Class<ListEventItem> getModelClass() {
        return this.itemType;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // bindViewHolder casts to BookingViewHolder, so the holder created here must stay that
        // type.
        return new BookingViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.item_booking_list_item));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // The adapter must pair this delegate with a BookingViewHolder and a ListEventItem, or
        // these casts throw ClassCastException. The non-null checks then run on the cast values.
        EventCardViewHolder eventCardViewHolder = (BookingViewHolder) viewHolder;
        ListEventItem listEventItem = (ListEventItem) item;
        Intrinsics.checkNotNullParameter(eventCardViewHolder, "holder");
        Intrinsics.checkNotNullParameter(listEventItem, "item");
        eventCardViewHolder.bind(listEventItem, this.onItemClicked);
    }
}
