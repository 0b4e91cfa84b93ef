/*
 * Delegate for PerksErrorItem rows: e wraps the inflated view in a PlaceholderViewHolder and f
 * supplies the error card layout. c binds nothing beyond checking that the item and holder are
 * non-null, so the row shows the layout exactly as inflated.
 */
package app.perks.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.discover.perks2.PlaceholderViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class PerksErrorDelegate extends f0.a.c.a {

    @Override
    public void c(Object obj, RecyclerView.ViewHolder viewHolder) {
        PerksErrorItem item = (PerksErrorItem) obj;
        PlaceholderViewHolder holder = (PlaceholderViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "itemView");
        return new PlaceholderViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.view_perks_single_card_error;
    }

    public PerksErrorDelegate() {
        super(PerksErrorItem.class);
    }
}
