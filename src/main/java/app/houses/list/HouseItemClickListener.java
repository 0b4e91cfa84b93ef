/*
 * Click handler for one house row that finds its item when the click happens.
 */
package app.houses.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HouseItemClickListener implements View.OnClickListener {
    public final HouseAdapter adapter;
    public final HouseAdapter.HouseViewHolder holder;

    public HouseItemClickListener(HouseAdapter adapter, HouseAdapter.HouseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        HouseAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        Function1<String, Unit> listener = adapter.listener;
        // The adapter position is read at click time, so the item matches what the holder
        // currently shows, not what it showed when the listener was created.
        String slug = ((HouseItem) adapter.getItem(holder.getAdapterPosition())).slug;
        // Items without a slug are ignored and the listener is not called.
        if (slug != null) {
            listener.invoke(slug);
        }
    }
}
