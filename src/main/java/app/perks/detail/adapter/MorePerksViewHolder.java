/*
 * Shows a horizontal strip of further perks inside the detail list by nesting a RecyclerView with
 * its own PerksAdapter. The constructor wires the layout manager and adapter once. Each bind then
 * supplies the item's perks and a click handler that opens the detail screen for the tapped perk.
 */
package app.perks.detail.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AdapterUtils;
import app.base.BaseItemAdapter.ItemViewHolder;
import app.discover.perks2.PerksAdapter;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class MorePerksViewHolder extends ItemViewHolder {
    /**
     * Created once per holder and kept across binds, so each bind replaces this adapter's items
     * and click handler instead of building a new adapter.
     */
    public final PerksAdapter adapter;

    public MorePerksViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.adapter = new PerksAdapter();
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(this.adapter);
    }

    @Override
    public void bind(Object obj) {
        MorePerksItem item = (MorePerksItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        this.adapter.onItemClick = new PerkClickReference(this);
        AdapterUtils.setItems$default(this.adapter, item.items, false, 2, null);
    }
}
