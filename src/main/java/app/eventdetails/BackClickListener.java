/*
 * Click handler for the back control on the event details screen: each click calls the held
 * activity's onBackPressed, so it follows whatever back behaviour that activity defines.
 */
package app.eventdetails;

import android.view.View;

import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {
    public final EventDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        EventDetailsActivity currentActivity = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        // A null activity fails this check with an exception before any back navigation runs.
        Intrinsics.checkNotNullParameter(currentActivity, "this$0");
        currentActivity.onBackPressed();
    }

    public BackClickListener(EventDetailsActivity activity) {
        this.activity = activity;
    }
}
