/*
 * Forwards a click on a restaurant row to the holder's onItemClick callback, passing the item
 * bound to that holder.
 */
package app.book.table.restaurant;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final RestaurantsAdapter.RestaurantViewHolder holder;

    public HolderClickListener(RestaurantsAdapter.RestaurantViewHolder restaurantViewHolder) {
        this.holder = restaurantViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Item and callback are read from the holder at click time, not at construction. A
        // recycled holder therefore reports whatever item it holds when tapped.
        RestaurantsAdapter.RestaurantViewHolder restaurantViewHolder = this.holder;
        RestaurantItem restaurantItem = restaurantViewHolder.item;
        // The click does nothing when no item is bound or no callback is set.
        if (restaurantItem != null) {
            kotlin.jvm.functions.Function1<RestaurantItem, kotlin.Unit> onItemClick = restaurantViewHolder.onItemClick;
            if (onItemClick != null) {
                onItemClick.invoke(restaurantItem);
            }
        }
    }
}
