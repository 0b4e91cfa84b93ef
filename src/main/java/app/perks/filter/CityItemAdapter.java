/*
 * Binds CityItem values into the item_pill_list_item layout. f supplies that layout. c copies the
 * item's name, activated flag and remove icon into the PillView and routes its clicks to the
 * item's callback.
 */
package app.perks.filter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PillView;

import app.extensions.VenueEventExtensionsKt;
import app.core.recycler.BaseViewHolderAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CityItemAdapter extends BaseViewHolderAdapter {
    public CityItemAdapter() {
        super(CityItem.class);
    }

    @Override
    public int f() {
        return R.layout.item_pill_list_item;
    }

    @Override
    public void c(Object item, RecyclerView.ViewHolder holder) {
        CityItem cityItem = (CityItem) item;
        Intrinsics.checkNotNullParameter(cityItem, "item");
        Intrinsics.checkNotNullParameter(holder, "p1");
        View view = holder.itemView;
        ((PillView) view.findViewById(R.id.pillview)).setLabel(cityItem.cityName);
        ((PillView) view.findViewById(R.id.pillview)).setActivated(cityItem.activated);
        ((PillView) view.findViewById(R.id.pillview)).setIcon(cityItem.showRemoveBtn ? R.drawable.ic_close : 0);
        PillView pillView = (PillView) view.findViewById(R.id.pillview);
        Intrinsics.checkNotNullExpressionValue(pillView, "pillview");
        // A new listener is made on each bind, so a recycled holder calls the callback of the item
        // it was last bound to.
        VenueEventExtensionsKt.setOnClickAction(pillView, new CityItemClickListener(cityItem));
    }
}
