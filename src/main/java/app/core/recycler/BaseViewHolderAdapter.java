/*
 * Wraps each item view in an ItemViewHolder by overriding e, so subclasses only pass their element
 * class to the parent.
 */
package app.core.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolderAdapter<T> extends f0.a.c.a<T, RecyclerView.ViewHolder> {

    public BaseViewHolderAdapter(Class<T> clazz) {
        super(clazz);
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        return new ItemViewHolder(view);
    }
}
