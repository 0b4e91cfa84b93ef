/*
 * Forwards a click to a string callback, passing the id of the restaurant bound to a
 * RestaurantListAdapter holder.
 */
package app.book.table.restaurant;

import android.view.View;

public final class TextClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> callback;
    public final RestaurantListAdapter.RestaurantViewHolder holder;

    public TextClickListener(kotlin.jvm.functions.Function1<String, kotlin.Unit> callback, RestaurantListAdapter.RestaurantViewHolder viewHolder) {
        this.callback = callback;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1<String, kotlin.Unit> callback = this.callback;
        RestaurantListAdapter.RestaurantViewHolder viewHolder = this.holder;
        // With a null callback the click does nothing; the holder's restaurant is read only when a
        // callback exists.
        if (callback != null) {
            RestaurantItem restaurant = viewHolder.restaurant;
            String id = restaurant == null ? null : restaurant.id;
            // When no restaurant is bound, or its id is null, the callback still runs and receives
            // an empty string instead of null.
            if (id == null) {
                id = "";
            }
            callback.invoke(id);
        }
    }
}
