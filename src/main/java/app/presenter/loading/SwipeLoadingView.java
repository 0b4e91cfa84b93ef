/*
 * Loading screen view that also exposes its SwipeRefreshLayout to callers.
 */
package app.presenter.loading;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface SwipeLoadingView extends LoadingScreenView {
    SwipeRefreshLayout getSwipeRefreshLayout();
}
