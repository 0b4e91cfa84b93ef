/*
 * Click handler set on each event card's root view. It forwards the bound item, the holder's image
 * view and the holder's adapter position to the delegate's callback.
 */
package e.b.a.b.p.viewholders;

import android.view.View;

import app.events.items.EventListItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EventCardClickListener implements View.OnClickListener {
    public final Function3 onItemClicked;
    public final EventListItem item;
    public final EventCardViewHolder vh;

    public EventCardClickListener(Function3 onItemClicked, EventListItem eventListItem, EventCardViewHolder eventCardViewHolder) {
        this.onItemClicked = onItemClicked;
        this.item = eventListItem;
        this.vh = eventCardViewHolder;
    }

    @Override
    public final void onClick(View view) {
        Function3 onItemClicked = this.onItemClicked;
        EventListItem item = this.item;
        EventCardViewHolder vh = this.vh;
        Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(vh, "this$0");
        // The position is read when the click happens, not at bind time, so it follows moves in
        // the list. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has
        // no current position.
        onItemClicked.invoke(item, vh.getImageView(), vh.getAdapterPosition());
    }
}
