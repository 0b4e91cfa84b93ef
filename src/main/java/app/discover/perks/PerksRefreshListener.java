/*
 * Swipe-to-refresh listener that calls refresh on the perks fragment's view model whenever the
 * user pulls the list down.
 */
package app.discover.perks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class PerksRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PerksFragment fragment;

    @Override
    public final void onRefresh() {
        this.fragment.getViewModel().refresh();
    }

    public PerksRefreshListener(PerksFragment fragment) {
        this.fragment = fragment;
    }
}
