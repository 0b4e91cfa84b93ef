/*
 * When the status-update result arrives, invalidates the view model's current member list source
 * so that the list reloads.
 */
package app.connect.trafficlights.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.paging.DataSource;

import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusResultListener implements FragmentResultListener {
    public final MembersInTheVenueActivity activity;

    public UpdateStatusResultListener(final MembersInTheVenueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(final String result, final Bundle bundle) {
        if (Intrinsics.areEqual(result, "ON_UPDATE_STATUS")) {
            // Only the member source is reloaded here, not the connections source. Null means no
            // list source exists yet, and the result is then ignored.
            DataSource<Integer, MemberInTheVenueListItem> dataSource = ((ActionsViewModel) this.activity.getViewModel()).dataSource;
            if (dataSource != null) {
                dataSource.invalidate();
            }
        }
    }
}
