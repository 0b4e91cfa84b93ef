/*
 * Pushes each emitted count into the view returned by the fragment's getBottomNavOverlay, and does
 * nothing while that view is absent.
 */
package app.connect.connections;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class RequestNumberObserver implements Observer {
    public final ConnectionsFragment fragment;

    public RequestNumberObserver(ConnectionsFragment connectionsFragment) {
        this.fragment = connectionsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ConnectionsFragment connectionsFragment = this.fragment;
        Integer num = (Integer) obj;
        ConnectionsFragment.Companion companion = ConnectionsFragment.Companion;
        Intrinsics.checkNotNullParameter(connectionsFragment, "this$0");
        MyConnectionsRequestsView requestsView = connectionsFragment.getBottomNavOverlay();
        if (requestsView != null) {
            // A null emission throws here, before the value is unboxed for setRequestNumber. Zero
            // is passed through and shown as empty text.
            Intrinsics.checkNotNullExpressionValue(num, "it");
            requestsView.setRequestNumber(num);
        }
    }
}
