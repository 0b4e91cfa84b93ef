/*
 * Adapter that first does DiffItemAdapter's normal binding, then fires a caller-supplied callback
 * when the final row is bound and that row holds a ListEventItem.
 */
package app.perks.list;

import androidx.recyclerview.widget.RecyclerView;

import app.events.items.ListEventItem;
import app.notification.menu.DiffItemAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LastItemBindListener extends DiffItemAdapter {

    @NotNull
    public final Function0<Unit> onLastAllEventItem;

    public LastItemBindListener(@NotNull Function0<Unit> onLastAllEventItem) {
        Intrinsics.checkNotNullParameter(onLastAllEventItem, "onLastAllEventItem");
        this.onLastAllEventItem = onLastAllEventItem;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onBindViewHolder(viewHolder, position);
        // With 10 items only position 9 qualifies, and only if mItems[9] is a ListEventItem; the
        // callback fires again each time that row is rebound.
        if (position == getItemCount() - 1 && (this.mItems.get(position) instanceof ListEventItem)) {
            this.onLastAllEventItem.invoke();
        }
    }
}
