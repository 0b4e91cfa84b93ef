/*
 * When a member's connection changes, reloads both the connections source and the current member
 * list source in the activity's view model. If the bundle reports that the member was blocked, it
 * also sets the activity result to RESULT_OK.
 */
package app.connect.trafficlights.actions;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.paging.DataSource;

import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MemberConnectionChangedListener implements FragmentResultListener {
    public final MembersInTheVenueActivity activity;

    public MemberConnectionChangedListener(final MembersInTheVenueActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFragmentResult(final String result, final Bundle bundle) {
        if (Intrinsics.areEqual(result, "member_connection_changed")) {
            ((ActionsViewModel) this.activity.getViewModel()).connectionsDataSource.invalidate();
            // dataSource is null until the view model has created one, so it is checked. The
            // connections source is called without a check.
            DataSource<Integer, MemberInTheVenueListItem> dataSource = ((ActionsViewModel) this.activity.getViewModel()).dataSource;
            if (dataSource != null) {
                dataSource.invalidate();
            }
            // getBoolean returns false when the key is absent, so the result is set only for an
            // explicit block.
            if (bundle.getBoolean("was_member_blocked")) {
                // Only the result is set; the activity stays open and the caller reads the result
                // when it finishes.
                this.activity.setResult(-1);
            }
        }
    }
}
