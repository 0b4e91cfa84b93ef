/*
 * Forwards a view click to the holder's onReserveClick callback, passing the restaurant item bound
 * to that holder.
 */
package app.book.table.restaurant;

import android.view.View;

public final class SecondaryClickListener implements View.OnClickListener {
    public final RestaurantsAdapter.RestaurantViewHolder holder;

    public SecondaryClickListener(RestaurantsAdapter.RestaurantViewHolder restaurantViewHolder) {
        this.holder = restaurantViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Item and callback are read when the click happens. The click is ignored if either one is
        // null.
        RestaurantsAdapter.RestaurantViewHolder restaurantViewHolder = this.holder;
        RestaurantItem restaurantItem = restaurantViewHolder.item;
        if (restaurantItem != null) {
            kotlin.jvm.functions.Function1<RestaurantItem, kotlin.Unit> onReserveClick = restaurantViewHolder.onReserveClick;
            if (onReserveClick != null) {
                onReserveClick.invoke(restaurantItem);
            }
        }
    }
}
