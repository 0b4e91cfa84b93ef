/*
 * Fragment result listener that, when the leave-venue key arrives, sets the activity result to
 * RESULT_OK and closes the activity.
 */
package app.connect.trafficlights.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LeaveLocationResultListener implements FragmentResultListener {
    public final MembersInTheVenueActivity activity;

    public LeaveLocationResultListener(final MembersInTheVenueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(final String result, final Bundle bundle) {
        if (Intrinsics.areEqual(result, "res_leave_venue")) {
            // -1 is Activity.RESULT_OK. Setting it before finish lets the caller see that the user
            // left the venue.
            this.activity.setResult(-1);
            this.activity.finish();
        }
    }
}
