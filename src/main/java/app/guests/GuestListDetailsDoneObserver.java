/*
 * Ties the visibility of the guestlist_done button on the guest list details screen to a Boolean
 * stream, handing the show or hide decision to setVisibleIf.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.widget.Button;

import app.extensions.VenueEventExtensionsKt;
import com.weldalor.seven.R;
import com.weldalor.seven.guests.GuestListDetailsActivity;

public final class GuestListDetailsDoneObserver implements Observer {
    public final GuestListDetailsActivity activity;

    @Override
    public final void onChanged(Object o) {
        GuestListDetailsActivity guestListDetailsActivity = this.activity;
        Boolean visible = (Boolean) o;
        int companionId = GuestListDetailsActivity.COMPANION_ID;
        Intrinsics.checkNotNullParameter(guestListDetailsActivity, "this$0");
        Button button = (Button) guestListDetailsActivity.findViewById(R.id.guestlist_done);
        // The button must exist in the current layout; a missing view fails here.
        Intrinsics.checkNotNullExpressionValue(button, "guestlist_done");
        // A null flag is rejected rather than read as hidden.
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        VenueEventExtensionsKt.setVisibleIf(button, visible);
    }

    public GuestListDetailsDoneObserver(GuestListDetailsActivity guestListDetailsActivity) {
        this.activity = guestListDetailsActivity;
    }
}
