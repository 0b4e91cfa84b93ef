/*
 * Binds UnkeyedItem rows to the large navigation row layout as blank rows. c clears the
 * TextViewHolder's text and content description, then gives the text view an EmptyRowClickListener
 * that does nothing on tap. e wraps a view in that holder, and f returns the layout id.
 */
package app.home.items.delegates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.menu.model.UnkeyedItem;
import app.notification.viewholder.TextViewHolder;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class LargeNavigationRowDelegate extends f0.a.c.a {

    public LargeNavigationRowDelegate() {
        super(UnkeyedItem.class);
    }

    @Override
    public void c(Object o, RecyclerView.ViewHolder holder) {
        UnkeyedItem item = (UnkeyedItem) o;
        TextViewHolder holder2 = (TextViewHolder) holder;
        // Text is set to null on each bind, so a reused holder shows no leftover label.
        if (holder2 != null) {
            holder2.getText().setText(null);
        }
        TextView text = holder2 == null ? null : holder2.getText();
        if (text != null) {
            text.setContentDescription(null);
        }
        // The listener makes the text view accept taps that then have no effect.
        if (holder2 != null) {
            EmptyRowClickListener onClickListener = new EmptyRowClickListener(item);
            Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
            holder2.getText().setOnClickListener(onClickListener);
        }
    }

    @Override
    public RecyclerView.ViewHolder e(View view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        return new TextViewHolder(view);
    }

    @Override
    public int f() {
        return R.layout.item_large_navigation_row;
    }
}
