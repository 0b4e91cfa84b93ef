/*
 * Supplies the cards of one horizontal carousel: each card shows an item's title, subtitle,
 * caption and image, and reports taps through the callback given to the constructor. The item list
 * starts empty, so nothing is shown until CarouselDelegate assigns a provider's list and calls
 * notifyDataSetChanged. Every bind attaches a new CarouselItemClickListener to the card, replacing
 * the one from earlier binds, so a recycled card always reports the item it now shows.
 */
package app.carousel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;
import com.weldalor.seven.common.views.HouseNameTextView;

import app.ui.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CarouselAdapter<T extends CarouselItem> extends RecyclerView.Adapter {
    /**
     * Receives the tapped item, that card's image view and the card's adapter position; it is
     * stored under the exact type parameters by casting the wildcard-typed constructor argument.
     */
    public final Function3<T, ImageView, Integer, Unit> onItemClicked;
    /**
     * Replaced as a whole by CarouselDelegate rather than edited in place; the adapter keeps the
     * caller's list itself, so any later change to that list also needs a notify call.
     */
    public List<? extends T> items;

    public CarouselAdapter(Function3<? super T, ? super ImageView, ? super Integer, Unit> onItemClicked) {
        Intrinsics.checkParameterIsNotNull(onItemClicked, "onItemClicked");
        this.onItemClicked = (Function3<T, ImageView, Integer, Unit>) onItemClicked;
        this.items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        // Zero until the first list is assigned, because the constructor starts with an empty
        // list.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CarouselItemViewHolder carouselItemViewHolder = (CarouselItemViewHolder) viewHolder;
        Intrinsics.checkParameterIsNotNull(carouselItemViewHolder, "holder");
        // Position i indexes whatever list is current, so it must match the list in place at the
        // last notify call.
        CarouselItem carouselItem = (CarouselItem) this.items.get(i);
        Function3 function3 = this.onItemClicked;
        Intrinsics.checkParameterIsNotNull(carouselItem, "item");
        Intrinsics.checkParameterIsNotNull(function3, "onItemClicked");
        TextView textView = (TextView) ((View) carouselItemViewHolder.itemView.findViewById(R.id.title));
        textView.setText((CharSequence) carouselItem.getTitle());
        textView = (TextView) ((View) carouselItemViewHolder.itemView.findViewById(R.id.subtitle));
        textView.setText((CharSequence) carouselItem.getSubtitle());
        HouseNameTextView houseNameTextView = (HouseNameTextView) ((View) carouselItemViewHolder.itemView.findViewById(R.id.caption));
        houseNameTextView.setText(carouselItem.getCaption());
        AsyncImageView asyncImageView = (AsyncImageView) ((View) carouselItemViewHolder.itemView.findViewById(R.id.image));
        Intrinsics.checkExpressionValueIsNotNull(asyncImageView, "itemView.image");
        // The view's own placeholder resource is shown while the URL loads.
        asyncImageView.loadImage(carouselItem.getImageUrl(), asyncImageView.getPlaceholderResId());
        ((View) carouselItemViewHolder.itemView).setOnClickListener(new CarouselItemClickListener(function3, carouselItem, carouselItemViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each card is a new component_carousel_item view created under parent.
        View view = UiHelpers.inflateView(viewGroup, "parent", R.layout.component_carousel_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        return new CarouselItemViewHolder(view);
    }
}
