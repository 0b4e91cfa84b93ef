/*
 * Binds DividerItem rows. It names the divider layout, wraps each inflated view in a
 * DividerViewHolder and, on bind, sets the row's background color through ContextCompat.
 */
package app.form.delegate;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.form.adapter.divider.DividerViewHolder;
import app.form.divider.DividerItem;

public final class DividerItemDelegate extends f0.a.c.a {
    public DividerItemDelegate() {
        super(DividerItem.class);
    }

    @Override
    public int f() {
        return R.layout.secreteriat_form_divider_item;
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        return new DividerViewHolder(view);
    }

    @Override
    public void c(Object obj, RecyclerView.ViewHolder viewHolder) {
        DividerItem dividerItem = (DividerItem) obj;
        DividerViewHolder dividerViewHolder = (DividerViewHolder) viewHolder;
        View view = dividerViewHolder.itemView;
        Context context = view.getContext();
        // The color is looked up through the row view's own context, and nothing from the item is
        // used.
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, 0));
    }
}
