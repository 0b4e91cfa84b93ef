/*
 * Handles a tap on one carousel card by passing the bound item, the card's image view and the
 * holder's adapter position to the callback. The position is read when the tap happens, not when
 * the card was bound, so it follows later moves of the card.
 */
package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselItemClickListener implements View.OnClickListener {
    public final Function3 onItemClicked;
    public final CarouselItem item;
    /**
     * Kept so the position and the image view are read from the holder at tap time.
     */
    public final CarouselItemViewHolder holder;

    public CarouselItemClickListener(Function3 function3, CarouselItem carouselItem, CarouselItemViewHolder carouselItemViewHolder) {
        this.onItemClicked = function3;
        this.item = carouselItem;
        this.holder = carouselItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function3 function3 = this.onItemClicked;
        CarouselItem carouselItem = this.item;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkParameterIsNotNull(function3, "$onItemClicked");
        Intrinsics.checkParameterIsNotNull(carouselItem, "$item");
        Intrinsics.checkParameterIsNotNull(viewHolder, "this$0");
        View view2 = viewHolder.itemView;
        AsyncImageView asyncImageView = (AsyncImageView) view2.findViewById(R.id.image);
        Intrinsics.checkExpressionValueIsNotNull(asyncImageView, "itemView.image");
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder's position is
        // not currently known, and that value is passed on as is.
        function3.invoke(carouselItem, asyncImageView, viewHolder.getAdapterPosition());
    }
}
