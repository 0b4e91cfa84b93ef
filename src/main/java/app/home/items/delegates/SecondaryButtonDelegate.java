/*
 * Binds SubtitleTextItem rows to the secondary button layout. c writes the item's text into a
 * ButtonViewHolder and attaches a SecondaryButtonClickListener, which on tap sends the item's
 * subText to the clickListener supplied here. e wraps a view in that holder, and f returns the
 * layout id.
 */
package app.home.items.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.menu.model.SubtitleTextItem;
import app.notification.viewholder.ButtonViewHolder;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SecondaryButtonDelegate extends f0.a.c.a {
    public final Function1<String, Unit> clickListener;

    public SecondaryButtonDelegate(Function1<? super String, Unit> clickListener) {
        super(SubtitleTextItem.class);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Dropping the wildcard holds because the function only receives String values.
        this.clickListener = (Function1<String, Unit>) clickListener;
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        SubtitleTextItem item = (SubtitleTextItem) o;
        ButtonViewHolder holder2 = (ButtonViewHolder) holder;
        // Without a holder there is nothing to bind, so the method stops.
        if (holder2 == null) {
            return;
        }
        String str = "";
        String text;
        // A null item or null text gives an empty label.
        if (item != null && (text = item.text) != null) {
            str = text;
        }
        holder2.bindText(str);
        // A new listener per bind captures the item this holder now shows.
        holder2.bindClickListener(new SecondaryButtonClickListener(item, this));
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return new ButtonViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.item_button_secondary;
    }
}
