/*
 * Holds one carousel row and wires its inner RecyclerView once, at creation: it builds a
 * CarouselAdapter with the click callback, gives the list a horizontal LinearLayoutManager and
 * attaches the adapter. Later binds only replace that adapter's items.
 */
package app.carousel;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.extensions.VenueEventExtensionsKt;

public final class CarouselViewHolder<T extends CarouselItem> extends RecyclerView.ViewHolder {
    /**
     * Public so CarouselDelegate can swap its items on bind.
     */
    public final CarouselAdapter<T> adapter;

    public CarouselViewHolder(View view,
                              Function3<? super T, ? super ImageView, ? super Integer, Unit> onItemClicked) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        Intrinsics.checkParameterIsNotNull(onItemClicked, "onItemClicked");
        this.adapter = new CarouselAdapter<>(onItemClicked);
        View itemView = this.itemView;
        RecyclerView itemView2 = (RecyclerView) itemView.findViewById(R.id.recycler_view);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the normal item order.
        itemView2.setLayoutManager(new LinearLayoutManager(VenueEventExtensionsKt.getItemContext(this), 0, false));
        View itemView3 = this.itemView;
        RecyclerView itemView4 = (RecyclerView) itemView3.findViewById(R.id.recycler_view);
        itemView4.setAdapter(this.adapter);
    }
}
