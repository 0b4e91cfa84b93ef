package adapter.delegate;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row delegate for items of one class, under its long names: the layout (getLayoutId), the holder
 * made of the inflated row (onCreateViewHolder) and the binding (onBindViewHolder).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class TypedDelegate extends f0.a.c.a {

    public TypedDelegate(Class<?> type) {
        super(type);
    }

    public abstract int getLayoutId();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(View view);

    public abstract void onBindViewHolder(Object item, RecyclerView.ViewHolder viewHolder);

    @Override
    public final int f() {
        return getLayoutId();
    }

    @Override
    public final RecyclerView.ViewHolder e(View itemView) {
        return onCreateViewHolder(itemView);
    }

    @Override
    public final void c(Object item, RecyclerView.ViewHolder holder) {
        onBindViewHolder(item, holder);
    }
}
