/*
 * Holds the member's connection count and request count as LiveData for the connections screen.
 * Both are built once in the constructor from the repository's count flows, so later values from
 * those flows reach observers through the same two LiveData instances.
 */
package app.connect.mynetwork;

import androidx.lifecycle.LiveData;

import d0.p.p;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MutualConnectionsViewModel extends BaseViewModel{
    public final LiveData<Integer> connectionCount;
    /** Requests waiting for the member's answer; the requests tab shows it. */
    public final LiveData<Integer> numOfRequests;

    public MutualConnectionsViewModel(MutualConnectionsRepository repo,
            AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        Intrinsics.checkNotNullParameter(repo, "repo");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        connectionCount = p.a(repo.getConnectionCount(), null, 0L, 3);
        numOfRequests = p.a(repo.getRequestCount(), null, 0L, 3);
    }
}
