/*
 * Swaps in a new item list and notifies the adapter of only the changes DiffUtil finds.
 */
package app.ui.recycler;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

import app.base.ListDiffCallback;
import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class DiffingAdapter<T extends ListItem> extends RenderingAdapter<T> {
    public void setItems(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // The diff must run before items is replaced, because the callback compares the current
        // list with the new one; passing true asks DiffUtil to detect moves.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.items, list), true);
        List<T> newItems = j.q.j_2.s0(list);
        Intrinsics.checkNotNullParameter(newItems, "<set-?>");
        this.items = newItems;
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(this));
    }
}
