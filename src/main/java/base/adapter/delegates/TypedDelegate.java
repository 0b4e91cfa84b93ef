package base.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row renderer for items of one class: it inflates its layout (getLayoutId) for each row and
 * makes the row's holder from the view (createViewHolder(View)); bindItem fills the holder.
 */
public abstract class TypedDelegate<T, VH extends RecyclerView.ViewHolder> {
    public final Class<T> itemClass;

    public TypedDelegate(Class<T> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract int getLayoutId();

    public abstract VH createViewHolder(View itemView);

    public abstract void bindItem(T item, VH holder);

    public VH createViewHolder(ViewGroup parent) {
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }
}
