package f0.a.c;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RecyclerView adapter that hands each row to the delegate registered for the item's exact class.
 * The view type of a row is the index of its delegate.
 */
public class c extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<b> delegates = new ArrayList<>();
    public List<Object> mItems = new ArrayList<>();

    /**
     * Delegates are kept in the order given; a later one for the same class is never reached.
     */
    public final void addDelegates(b... newDelegates) {
        Collections.addAll(delegates, newDelegates);
    }

    /**
     * Replaces the items and rebinds every row, with no item animations.
     */
    public void setItems(List<Object> items) {
        this.mItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegateIndex(mItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) delegates.get(viewType).b(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        delegates.get(delegateIndex(item)).c(item, holder);
    }

    // Matching is by exact class, so an item of a subclass needs a delegate of its own.
    private int delegateIndex(Object item) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).a().equals(item.getClass())) {
                return i;
            }
        }
        throw new IllegalStateException("No delegate for " + item.getClass().getName());
    }

    /** addDelegates under the other name its callers use. */
    public final void addDelegate(b... newDelegates) {
        addDelegates(newDelegates);
    }
}
