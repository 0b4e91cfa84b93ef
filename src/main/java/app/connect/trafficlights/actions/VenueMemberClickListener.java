/*
 * Click handler that passes the member it was built with to the adapter's onMemberClick callback,
 * so each row's listener reports its own member rather than the clicked view.
 */
package app.connect.trafficlights.actions;

import android.view.View;

import app.connect.ActionRequest;

public final class VenueMemberClickListener implements View.OnClickListener {
    public final MembersInTheVenueAdapter adapter;
    public final ActionRequest venueMember;

    public VenueMemberClickListener(final MembersInTheVenueAdapter adapter, final ActionRequest venueMember) {
        this.adapter = adapter;
        this.venueMember = venueMember;
    }

    @Override
    public final void onClick(final View view) {
        this.adapter.onMemberClick.invoke(this.venueMember);
    }
}
