package app.base;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of ListItems that updates its rows by diffing the old list against the new
 * one: rows with the same key are kept (and rebound when their contents differ), the rest are
 * inserted, removed or moved.
 */
public abstract class AdapterUtils<VH extends RecyclerView.ViewHolder, T extends ListItem> extends RecyclerView.Adapter<VH> {
    public List<T> items;

    /**
     * Bit 1 of defaults set means "no initial items": the list starts empty.
     */
    protected AdapterUtils(List<? extends T> initialItems, int defaults) {
        this.items = (defaults & 1) != 0 || initialItems == null ? new ArrayList<>() : new ArrayList<>(initialItems);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final T getItemAt(int position) {
        return items.get(position);
    }

    /** getItemAt under the other name its callers use. */
    public final T getItem(int position) {
        return getItemAt(position);
    }

    /**
     * Diffs the current items against newItems, keeps newItems and dispatches the row changes.
     */
    public final void setItems(List<? extends T> newItems, boolean detectMoves) {
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ListDiffCallback(items, newItems), detectMoves);
        items = new ArrayList<>(newItems);
        diff.dispatchUpdatesTo(this);
    }

    /**
     * setItems with moves detected unless bit 2 of defaults is clear.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setItems$default(AdapterUtils adapter, List newItems, boolean detectMoves, int defaults, Object unused) {
        adapter.setItems(newItems, (defaults & 2) != 0 || detectMoves);
    }

    /** setItems$default under the other names the screens call it by. */
    @SuppressWarnings("rawtypes")
    public static void setItems(AdapterUtils adapter, List newItems, boolean detectMoves, int defaults, Object unused) {
        setItems$default(adapter, newItems, detectMoves, defaults, unused);
    }

    @SuppressWarnings("rawtypes")
    public static void submitItems$default(AdapterUtils adapter, List newItems, boolean detectMoves, int defaults, Object unused) {
        setItems$default(adapter, newItems, detectMoves, defaults, unused);
    }
}
