/*
 * Binds HeadingTextItem rows to the dark button layout. c puts the item's text on a
 * PrimaryButtonViewHolder and attaches a DarkButtonClickListener; on tap, that listener sends the
 * item's subText to the clickListener supplied here. e wraps a given view in that holder, and f
 * returns the layout id.
 */
package app.home.items.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.menu.model.HeadingTextItem;
import app.notification.viewholder.PrimaryButtonViewHolder;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DarkButtonDelegate extends f0.a.c.a {
    public final Function1<String, Unit> clickListener;

    public DarkButtonDelegate(Function1<? super String, Unit> clickListener) {
        super(HeadingTextItem.class);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Dropping the wildcard holds because the function only receives String values.
        this.clickListener = (Function1<String, Unit>) clickListener;
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        HeadingTextItem item = (HeadingTextItem) o;
        PrimaryButtonViewHolder holder2 = (PrimaryButtonViewHolder) holder;
        if (holder2 == null) {
            return;
        }
        // A null item or null text becomes an empty label rather than null.
        String str = "";
        String text;
        if (item != null && (text = item.text) != null) {
            str = text;
        }
        holder2.bindText(str);
        // A new listener is made on each bind so it captures the item this holder now shows.
        holder2.bindClickListener(new DarkButtonClickListener(item, this));
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return new PrimaryButtonViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.item_button_dark;
    }
}
