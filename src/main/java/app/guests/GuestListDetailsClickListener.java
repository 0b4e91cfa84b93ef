/*
 * Forwards a click on the view it is attached to to the details activity's onActionClicked. Which
 * view was clicked is ignored.
 */
package app.guests;

import android.view.View;

import com.weldalor.seven.guests.GuestListDetailsActivity;

public final class GuestListDetailsClickListener implements View.OnClickListener {
    public final GuestListDetailsActivity activity;

    public GuestListDetailsClickListener(GuestListDetailsActivity guestListDetailsActivity) {
        this.activity = guestListDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onActionClicked();
    }
}
