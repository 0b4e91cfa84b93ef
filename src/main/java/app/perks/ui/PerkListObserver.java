/*
 * Observer that hands each new list to the perks detail adapter through setItems.
 */
package app.perks.ui;

import com.weldalor.seven.perks.details.PerksDetailActivity;

import app.base.BaseItemAdapter;
import app.perks.detail.adapter.PerksDetailAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PerkListObserver implements androidx.lifecycle.Observer {
    public final PerksDetailAdapter adapter;

    public PerkListObserver(PerksDetailAdapter perksDetailAdapter) {
        this.adapter = perksDetailAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseItemAdapter baseItemAdapter = this.adapter;
        java.util.List list = (java.util.List) obj;
        int i = PerksDetailActivity.FLAG_NONE;
        // Throws if the adapter is null, and the next check throws on a null list, so setItems
        // only ever receives a non-null list.
        Intrinsics.checkNotNullParameter(baseItemAdapter, "$adapter");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        baseItemAdapter.setItems(list);
    }
}
