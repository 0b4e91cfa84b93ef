/*
 * On each click, creates a new DetailView and shows it with the activity's support fragment
 * manager, under the tag for the availability-status bottom sheet.
 */
package app.connect.trafficlights.actions;

import android.view.View;

import app.connect.trafficlights.detail.DetailView;

import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity;

public final class ShowUpdateAvailabilityButtonClickListener implements View.OnClickListener {
    public final MembersInTheVenueActivity activity;

    public ShowUpdateAvailabilityButtonClickListener(final MembersInTheVenueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        new DetailView().show(this.activity.getSupportFragmentManager(), "UpdateAvailabilityStatusBottomSheet");
    }
}
