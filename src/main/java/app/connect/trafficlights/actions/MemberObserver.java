/*
 * LiveData observer that casts each emitted value to a venue member and hands it to the activity
 * to show.
 */
package app.connect.trafficlights.actions;

import androidx.lifecycle.Observer;

import app.connect.ActionRequest;

import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity;

public final class MemberObserver implements Observer {
    public final MembersInTheVenueActivity activity;

    public MemberObserver(final MembersInTheVenueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object value) {
        // A value of any other type throws ClassCastException; null is passed on to
        // showVenueMember as it is.
        ActionRequest venueMember = (ActionRequest) value;
        this.activity.showVenueMember(venueMember);
    }
}
