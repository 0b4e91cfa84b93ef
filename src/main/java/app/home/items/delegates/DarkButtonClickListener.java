/*
 * Tap handler for a dark button row. It holds the HeadingTextItem bound to the row and the
 * DarkButtonDelegate that bound it, and on click passes the item's subText to the delegate's
 * clickListener. A row bound with a null item ignores taps.
 */
package app.home.items.delegates;

import android.view.View;

import app.notification.menu.model.HeadingTextItem;
import app.notification.menu.model.TextItem;

import kotlin.jvm.internal.Intrinsics;

public final class DarkButtonClickListener implements View.OnClickListener {
    public final HeadingTextItem item;
    public final DarkButtonDelegate adapter;

    public DarkButtonClickListener(HeadingTextItem item, DarkButtonDelegate adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Read through its TextItem type, which is enough to reach subText.
        TextItem item = this.item;
        DarkButtonDelegate adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (item != null) {
            adapter.clickListener.invoke(item.subText);
        }
    }
}
