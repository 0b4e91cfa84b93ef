/*
 * RecyclerView adapter that shows RestaurantItem rows from its own items list, which callers
 * refill directly and then notify, as RestaurantsListObserver does. Each row takes its name,
 * address and image from its item. Each holder keeps the item it last bound, and attaches two
 * click listeners, one to the whole row and one to the reserveTable view. The holder also keeps
 * the two callbacks the adapter passes to it.
 */
package app.book.table.restaurant;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.ArrayList;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantsAdapter extends RecyclerView.Adapter {
    /**
     * Final and mutated in place, so outside code that holds a reference to this list always sees
     * the current rows.
     */
    public final ArrayList<RestaurantItem> items = new ArrayList<>();
    /**
     * Set from outside after construction and read only in onCreateViewHolder, so a new value
     * affects only holders created afterwards.
     */
    public kotlin.jvm.functions.Function1<? super RestaurantItem, kotlin.Unit> onItemClick;
    public kotlin.jvm.functions.Function1<? super RestaurantItem, kotlin.Unit> onReserveClick;

    public final class RestaurantViewHolder extends RecyclerView.ViewHolder {
        /**
         * Replaced on every bind so it refers to the row currently shown; it is null until the
         * first bind.
         */
        public RestaurantItem item;
        public final kotlin.jvm.functions.Function1<RestaurantItem, kotlin.Unit> onItemClick;
        public final kotlin.jvm.functions.Function1<RestaurantItem, kotlin.Unit> onReserveClick;

        public RestaurantViewHolder(View view, kotlin.jvm.functions.Function1<? super RestaurantItem, kotlin.Unit> onItemClick, kotlin.jvm.functions.Function1<? super RestaurantItem, kotlin.Unit> onReserveClick) {
            super(view);
            Intrinsics.checkNotNullParameter(RestaurantsAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(view, "view");
            this.onItemClick = (kotlin.jvm.functions.Function1<RestaurantItem, kotlin.Unit>) onItemClick;
            this.onReserveClick = (kotlin.jvm.functions.Function1<RestaurantItem, kotlin.Unit>) onReserveClick;
            // Listeners are attached once, when the holder is created, and receive the holder
            // itself rather than a specific item.
            this.itemView.setOnClickListener(new SecondaryClickListener(this));
            ((TextView) this.itemView.findViewById(R.id.reserveTable)).setOnClickListener(new HolderClickListener(this));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Binding may reuse a recycled view, so the name, address and image must all be set here on
     * every call.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        RestaurantViewHolder restaurantViewHolder2 = (RestaurantViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(restaurantViewHolder2, "holder");
        Object obj = this.items.get(i2);
        Intrinsics.checkNotNullExpressionValue(obj, "items[position]");
        RestaurantItem restaurantItem = (RestaurantItem) obj;
        Intrinsics.checkNotNullParameter(restaurantItem, "item");
        restaurantViewHolder2.item = restaurantItem;
        ((TextView) restaurantViewHolder2.itemView.findViewById(R.id.name)).setText(restaurantItem.name);
        ((TextView) restaurantViewHolder2.itemView.findViewById(R.id.address)).setText(restaurantItem.address);
        ImageView imageView = (ImageView) restaurantViewHolder2.itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        // imageUrl can be an empty string when the venue had no image.
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage$default(imageView, restaurantItem.imageUrl, 0, false, false, false, 30);
    }

    /**
     * The view type is ignored; every row inflates item_restaurant.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = UiHelpers.inflateChecked(viewGroup, R.layout.item_restaurant, viewGroup, false,
                "from(parent.context).inflate(R.layout.item_restaurant, parent, false)");
        return new RestaurantViewHolder(inflate, this.onReserveClick, this.onItemClick);
    }
}
