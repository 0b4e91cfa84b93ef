/*
 * Binds a MembershipClient.Item to a pill row. c writes the interest name and the selected flag
 * into the PillView with id pillview and routes its click back to the item's own onClick. f
 * returns item_pill_list_item.
 */
package app.interests.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.core.recycler.BaseViewHolderAdapter;
import app.extensions.VenueEventExtensionsKt;
import app.interests.MembershipClient;

import com.weldalor.seven.R;
import com.weldalor.seven.common.views.PillView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PillDelegate extends BaseViewHolderAdapter<MembershipClient.Item> {
    public PillDelegate() { super(MembershipClient.Item.class); }

    @Override
    public void c(MembershipClient.Item item, RecyclerView.ViewHolder p1) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(p1, "p1");
        // A null interest name is shown as an empty label instead of being passed to setLabel.
        String name = item.interest.getName();
        ((PillView) p1.itemView.findViewById(R.id.pillview)).setLabel(name != null ? name : "");
        ((PillView) p1.itemView.findViewById(R.id.pillview)).setActivated(item.selected);
        PillView pillView = (PillView) p1.itemView.findViewById(R.id.pillview);
        Intrinsics.checkNotNullExpressionValue(pillView, "pillview");
        // The click lambda captures the item from this bind, so a recycled row reports the item it
        // currently shows, and onClick receives that same item.
        VenueEventExtensionsKt.setOnClickAction(pillView, view -> {
            Intrinsics.checkNotNullParameter(view, "it");
            item.onClick.invoke(item);
            return Unit.INSTANCE;
        });
    }

    @Override
    public int f() {
        return R.layout.item_pill_list_item;
    }
}
