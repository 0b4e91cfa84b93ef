/*
 * Tap handler that keeps the row's UnkeyedItem but does nothing on click, so taps on the row have
 * no effect.
 */
package app.home.items.delegates;

import android.view.View;

import app.notification.menu.model.UnkeyedItem;

public final class EmptyRowClickListener implements View.OnClickListener {
    public final UnkeyedItem item;

    public EmptyRowClickListener(UnkeyedItem item) {
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Do Nothing
    }
}
