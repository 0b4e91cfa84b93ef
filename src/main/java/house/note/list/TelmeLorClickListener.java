/*
 * Click listener for a house note image that passes the item's id, the item's own flag and the
 * holder's current adapter position to onTelmeLorClicked.
 */
package house.note.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.models.home.stories.HouseNoteItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorClickListener implements View.OnClickListener {
    /**
     * Function3 is used as a raw type, so argument types are not checked at compile time.
     */
    public final Function3 onTelmeLorClicked;
    public final HouseNoteItem item;
    public final TelmeLorImageViewHolder viewHolder;

    @Override
    public final void onClick(View view) {
        HouseNoteItem item = this.item;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        // These checks run on every click; a null captured value fails here, before the callback
        // runs.
        Intrinsics.checkNotNullParameter(onTelmeLorClicked, "$onTelmeLorClicked");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The position is read at click time and can be NO_POSITION (-1) if the holder has been
        // unbound.
        onTelmeLorClicked.invoke(item.id, item.flag, Integer.valueOf(viewHolder.getAdapterPosition()));
    }

    public TelmeLorClickListener(Function3 onTelmeLorClicked, HouseNoteItem item, TelmeLorImageViewHolder viewHolder) {
        this.onTelmeLorClicked = onTelmeLorClicked;
        this.item = item;
        this.viewHolder = viewHolder;
    }
}
