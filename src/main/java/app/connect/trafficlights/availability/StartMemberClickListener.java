/*
 * Click listener that ignores the clicked view and calls the holder's startMemberInVenue callback
 * each time.
 */
package app.connect.trafficlights.availability;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StartMemberClickListener implements View.OnClickListener {
    public final ControlPanelViewHolder holder;

    @Override
    public final void onClick(View view) {
        ControlPanelViewHolder controlPanelViewHolder = this.holder;
        // The holder is checked for null on every click, not when the listener is built.
        Intrinsics.checkNotNullParameter(controlPanelViewHolder, "this$0");
        controlPanelViewHolder.startMemberInVenue.invoke();
    }

    public StartMemberClickListener(ControlPanelViewHolder controlPanelViewHolder) {
        this.holder = controlPanelViewHolder;
    }
}
