/*
 * Binds SimpleTextItem rows to the navigation row layout. c writes the item's text into a
 * TextItemViewHolder and attaches a NavigationRowClickListener to the text view, which on tap
 * hands the whole item to the clickListener supplied here. e wraps a view in that holder, and f
 * returns the layout id.
 */
package app.home.items.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.menu.model.SimpleTextItem;
import app.notification.viewholder.TextItemViewHolder;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationRowDelegate extends f0.a.c.a {
    public final Function1<SimpleTextItem, Unit> clickListener;

    public NavigationRowDelegate(Function1<? super SimpleTextItem, Unit> clickListener) {
        super(SimpleTextItem.class);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Dropping the wildcard holds because the function only receives SimpleTextItem values.
        this.clickListener = (Function1<SimpleTextItem, Unit>) clickListener;
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        SimpleTextItem item = (SimpleTextItem) o;
        TextItemViewHolder holder2 = (TextItemViewHolder) holder;
        if (holder2 != null) {
            // A null item or null text yields an empty label.
            String str = "";
            String text;
            if (item != null && (text = item.text) != null) {
                str = text;
            }
            holder2.getText().setText(str);
        }
        // This second null check guards the listener step; with a null holder, both the text step
        // and the listener step are skipped.
        if (holder2 == null) {
            return;
        }
        NavigationRowClickListener onClickListener = new NavigationRowClickListener(item, this);
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        holder2.getText().setOnClickListener(onClickListener);
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return new TextItemViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.item_navigation_row;
    }
}
