/*
 * Holds one carousel card view and keeps no state; CarouselAdapter finds its child views through
 * itemView on each bind.
 */
package app.carousel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselItemViewHolder<T extends CarouselItem> extends RecyclerView.ViewHolder {
    public CarouselItemViewHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
    }
}
