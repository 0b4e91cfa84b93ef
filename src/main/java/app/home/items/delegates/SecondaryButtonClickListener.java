/*
 * Tap handler for a secondary button row. On click it passes the bound SubtitleTextItem's subText
 * to the SecondaryButtonDelegate's clickListener; a row bound with a null item ignores taps.
 */
package app.home.items.delegates;

import android.view.View;

import app.notification.menu.model.SubtitleTextItem;
import app.notification.menu.model.TextItem;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryButtonClickListener implements View.OnClickListener {
    public final SubtitleTextItem item;
    public final SecondaryButtonDelegate adapter;

    public SecondaryButtonClickListener(SubtitleTextItem item, SecondaryButtonDelegate adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Read through its TextItem type, which is enough to reach subText.
        TextItem item = this.item;
        SecondaryButtonDelegate adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        if (item != null) {
            adapter.clickListener.invoke(item.subText);
        }
    }
}
