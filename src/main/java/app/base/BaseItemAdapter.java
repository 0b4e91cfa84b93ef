package app.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a plain item list whose holders are ItemViewHolders: each row binds the item at its
 * position. Subclasses choose view types and create the holders.
 */
public abstract class BaseItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items = new ArrayList<>();

    public List<?> getItems() {
        return items;
    }

    /**
     * Replaces the whole list and rebinds every row.
     */
    @SuppressWarnings("unchecked")
    public void updateItems(List value) {
        items = new ArrayList<>(value);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.bind(getItems().get(position));
    }

    /**
     * Inflates a row layout into the parent's layout params without attaching it; the
     * RecyclerView attaches it.
     */
    protected final View inflate(ViewGroup parent, @LayoutRes int layoutRes) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
    }

    /**
     * A row that shows one item; bind is called with the item at the row's position.
     */
    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object item);
    }

    /** updateItems under the name the prefilled profile's field list observer calls it by. */
    public final void submitList(List value) {
        updateItems(value);
    }
}
