/*
 * RecyclerView adapter that shows house entries from the inherited items list. onCreateViewHolder
 * inflates the row layout and wraps it in a HouseViewHolder, which attaches its click handler only
 * once, at creation. onBindViewHolder fills the image, subtitle and title from the HouseItem at
 * that position. A click goes through HouseItemClickListener, which passes the clicked item's slug
 * to the listener given to the constructor.
 */
package app.houses.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.AsyncImageView;

import app.base.AdapterUtils;
import app.ui.util2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HouseAdapter extends AdapterUtils {

    /**
     * Takes a house slug when a row is tapped.
     */
    public final Function1<String, Unit> listener;

    public HouseAdapter(Function1<? super String, Unit> listener) {
        super(null, 1);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1<String, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HouseViewHolder h = (HouseViewHolder) holder;
        Intrinsics.checkNotNullParameter(h, "holder");
        // The cast requires every entry in items to be a HouseItem; any other type fails with
        // ClassCastException here.
        HouseItem item = (HouseItem) items.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        AsyncImageView image = (AsyncImageView) h.itemView.findViewById(R.id.image);
        Intrinsics.checkNotNullExpressionValue(image, "itemView.image");
        // Loads the item's image URL and uses the view's own placeholder resource until the load
        // completes.
        image.loadImage(item.imageUrl, image.getPlaceholderResId());

        ((TextView) h.itemView.findViewById(R.id.subtitle)).setText(item.city);
        // The city is set before hideIfEmpty runs, so the check sees the text for this binding and
        // not text left over from a recycled row.
        TextView subtitle = (TextView) h.itemView.findViewById(R.id.subtitle);
        Intrinsics.checkNotNullExpressionValue(subtitle, "itemView.subtitle");
        app.extensions.VenueEventExtensionsKt.hideIfEmpty(subtitle);

        ((TextView) h.itemView.findViewById(R.id.title)).setText(item.title);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The attachToRoot argument is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_house_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "itemView");

        return new HouseViewHolder(v);
    }

    /**
     * An inner class, so it can hand its enclosing adapter to the click listener.
     */
    public final class HouseViewHolder extends RecyclerView.ViewHolder {
        public HouseViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(HouseAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Set once per holder, not on every bind, so the clicked item is found from the
            // holder's position when the click happens.
            itemView.setOnClickListener(new HouseItemClickListener(HouseAdapter.this, this));
        }
    }
}
