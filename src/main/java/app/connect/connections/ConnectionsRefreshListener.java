/*
 * Handles the swipe-to-refresh gesture by invalidating the paging source currently held by the
 * view model's data source factory, so that a paged list built from that factory can load again
 * from a fresh source.
 */
package app.connect.connections;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.ObservingMvvmFragment;
import app.profile.item.ProfileItem;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ConnectionsFragment fragment;

    public ConnectionsRefreshListener(ConnectionsFragment connectionsFragment) {
        this.fragment = connectionsFragment;
    }

    @Override
    public final void onRefresh() {
        ObservingMvvmFragment observingFragment = this.fragment;
        ConnectionsFragment.Companion companion = ConnectionsFragment.Companion;
        Intrinsics.checkNotNullParameter(observingFragment, "this$0");
        androidx.paging.DataSource<Integer, ProfileItem> dataSource = ((ConnectionsViewModel) observingFragment.getViewModel()).getDataSourceFactory().getPagingSource();
        // When the factory holds no source, the gesture does nothing here.
        if (dataSource != null) {
            dataSource.invalidate();
        }
    }
}
