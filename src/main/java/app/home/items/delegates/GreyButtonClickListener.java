/*
 * Tap handler for a grey button row. On click it passes the bound TextItem's subText to the owning
 * GreyButtonDelegate's clickListener; a row bound with a null item ignores taps.
 */
package app.home.items.delegates;

import android.view.View;

import app.notification.menu.model.TextItem;

import kotlin.jvm.internal.Intrinsics;

public final class GreyButtonClickListener implements View.OnClickListener {
    public final TextItem item;
    public final GreyButtonDelegate adapter;

    public GreyButtonClickListener(TextItem item, GreyButtonDelegate adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        TextItem item = this.item;
        GreyButtonDelegate adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (item != null) {
            adapter.clickListener.invoke(item.subText);
        }
    }
}
