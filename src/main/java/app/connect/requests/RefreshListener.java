/*
 * Swipe-to-refresh handler that calls invalidateList on the held fragment's view model.
 */
package app.connect.requests;

import kotlin.jvm.internal.Intrinsics;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base2.ObservingMvvmFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ConnectViewModel fragment;

    public RefreshListener(ConnectViewModel fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        ObservingMvvmFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ((ConnectionRequestsViewModel) fragment.getViewModel()).invalidateList();
    }
}
