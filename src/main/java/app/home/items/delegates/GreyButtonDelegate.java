/*
 * Binds TextItem rows to the grey button layout. c writes the item's text onto a
 * SecondaryButtonViewHolder and attaches a GreyButtonClickListener, which on tap hands the item's
 * subText to the clickListener given here. e wraps a view in that holder, and f returns the layout
 * id.
 */
package app.home.items.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.menu.model.TextItem;
import app.notification.viewholder.SecondaryButtonViewHolder;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GreyButtonDelegate extends f0.a.c.a {
    public final Function1<String, Unit> clickListener;

    public GreyButtonDelegate(Function1<? super String, Unit> clickListener) {
        super(TextItem.class);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Dropping the wildcard holds because the function only receives String values.
        this.clickListener = (Function1<String, Unit>) clickListener;
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        TextItem item = (TextItem) o;
        SecondaryButtonViewHolder holder2 = (SecondaryButtonViewHolder) holder;
        if (holder2 == null) {
            return;
        }
        String str = "";
        String text;
        // A null item or null text leaves the label as an empty string.
        if (item != null && (text = item.text) != null) {
            str = text;
        }
        holder2.bindText(str);
        // Each bind makes a new listener holding the item it received, so taps report the item
        // this bind drew.
        holder2.bindClickListener(new GreyButtonClickListener(item, this));
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return new SecondaryButtonViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.item_button_grey;
    }
}
