/*
 * Click handler that sends a view tap through the activity's back-press dispatcher, so registered
 * back callbacks run just as they would for the system back button.
 */
package app.connect.trafficlights.actions;

import android.view.View;

import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity;

public final class BackPressClickListener implements View.OnClickListener {
    public final MembersInTheVenueActivity activity;

    public BackPressClickListener(final MembersInTheVenueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
