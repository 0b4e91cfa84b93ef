/*
 * Binds a RegionItem into the item_location_picker_region layout. The chevron icon shows whether
 * the row is expanded. The label shows the region name, with the count added when it is positive.
 * A tap anywhere on the row calls the item's callback.
 */
package app.perks.filter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.extensions.VenueEventExtensionsKt;
import app.core.recycler.BaseViewHolderAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class RegionItemAdapter extends BaseViewHolderAdapter {
    public RegionItemAdapter() {
        super(RegionItem.class);
    }

    @Override
    public int f() {
        return R.layout.item_location_picker_region;
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder holder) {
        RegionItem regionItem = (RegionItem) item;
        Intrinsics.checkNotNullParameter(regionItem, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        View view = holder.itemView;
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        Context context = view.getContext();
        imageView.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_chevron_down));
        ((ImageView) view.findViewById(R.id.icon)).setRotation(regionItem.expanded ? 180.0f : 0.0f);
        // For example, count 3 formats name_and_count with the region name and "3", while count 0
        // or less shows the plain name.
        if (regionItem.selectedCount > 0) {
            ((TextView) view.findViewById(R.id.button_text)).setText(view.getContext().getString(R.string.name_and_count, view.getContext().getString(regionItem.nameResId), String.valueOf(regionItem.selectedCount)));
        } else {
            ((TextView) view.findViewById(R.id.button_text)).setText(view.getContext().getString(regionItem.nameResId));
        }
        ((TextView) view.findViewById(R.id.button_text)).setTextSize(2, 14.0f);
        Intrinsics.checkNotNullExpressionValue(view, "");
        VenueEventExtensionsKt.setOnClickAction(view, new RegionItemClickListener(regionItem));
        view.setPadding(view.getPaddingLeft(), view.getContext().getResources().getDimensionPixelOffset(R.dimen.dp_24), view.getPaddingRight(), view.getPaddingBottom());
    }
}
