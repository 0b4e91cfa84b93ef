/*
 * Backs a RecyclerView list of restaurants whose data is the public restaurants list.
 * onCreateViewHolder inflates one item_select_restaurant row per holder. onBindViewHolder fills
 * that row's name, address, date and image from the item at the given position. A tap on a row
 * goes to a TextClickListener built from the current onItemClick callback and the holder, which
 * keeps the RestaurantItem last bound to it.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import java.util.ArrayList;

public final class RestaurantListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers change this list directly, and nothing in this class notifies the RecyclerView, so
     * whoever changes it must call a notify method afterwards.
     */
    public final ArrayList<RestaurantItem> restaurants = new ArrayList<>();

    /**
     * Read when a row is bound, so rows bound before this callback is assigned keep the older
     * callback until they are bound again.
     */
    public kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onItemClick;

    public final class RestaurantViewHolder extends RecyclerView.ViewHolder {

        /**
         * Reassigned on every bind, because recycled holders are rebound to other items.
         */
        public RestaurantItem restaurant;

        public RestaurantViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    public RestaurantListAdapter() {
    }

    @Override
    public int getItemCount() {
        return this.restaurants.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RestaurantViewHolder restaurantViewHolder = (RestaurantViewHolder) holder;
        Intrinsics.checkNotNullParameter(restaurantViewHolder, "holder");
        // position must lie between 0 and getItemCount() - 1; ArrayList.get throws
        // IndexOutOfBoundsException otherwise.
        RestaurantItem restaurantItem = this.restaurants.get(position);
        Intrinsics.checkNotNullExpressionValue(restaurantItem, "restaurants[position]");
        final RestaurantItem restaurant = restaurantItem;
        final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onItemClick = this.onItemClick;
        Intrinsics.checkNotNullParameter(restaurant, "restaurant");
        restaurantViewHolder.restaurant = restaurant;
        View view = restaurantViewHolder.itemView;
        ((TextView) view.findViewById(R.id.name)).setText(restaurant.name);
        ((TextView) view.findViewById(R.id.address)).setText(restaurant.address);
        ((TextView) view.findViewById(R.id.date)).setText(restaurant.date);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(imageView, "image");
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(imageView, restaurant.imageUrl, 0, false, false, false, 30);
        // Each bind creates a new listener that replaces the previous one on the recycled row
        // view.
        restaurantViewHolder.itemView.setOnClickListener(new TextClickListener((kotlin.jvm.functions.Function1) onItemClick, restaurantViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so that the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_restaurant, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inflate(R.layout.item_select_restaurant, parent, false)");
        return new RestaurantViewHolder(view);
    }
}
