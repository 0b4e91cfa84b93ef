/*
 * Click listener that calls the holder's startMemberInVenue callback on every click; its code is
 * the same as StartMemberClickListener's.
 */
package app.connect.trafficlights.availability;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StartMemberCardClickListener implements View.OnClickListener {
    public final ControlPanelViewHolder holder;

    @Override
    public final void onClick(View view) {
        ControlPanelViewHolder controlPanelViewHolder = this.holder;
        // A null holder throws here, before the callback runs.
        Intrinsics.checkNotNullParameter(controlPanelViewHolder, "this$0");
        controlPanelViewHolder.startMemberInVenue.invoke();
    }

    public StartMemberCardClickListener(ControlPanelViewHolder controlPanelViewHolder) {
        this.holder = controlPanelViewHolder;
    }
}
