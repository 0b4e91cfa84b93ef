package app.base2;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldalor.seven.common.views.LoadingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows or hides the host's loading indicators for each {@link UiState} and passes the state on to the callback.
 */
public final class LoadingStateObserver implements Observer<UiState>{

    public final LoadingHost host;
    public final Function1<? super UiState, Unit> onLoadingStateChanged;

    public LoadingStateObserver(LoadingHost host,
                                Function1<? super UiState, Unit> onLoadingStateChanged) {
        this.host = host;
        this.onLoadingStateChanged = onLoadingStateChanged;
    }

    /**
     * Loading shows the loading view unless the swipe layout's n flag is set. Idle stops swipe
     * refreshing if n is set, and otherwise hides the loading view.
     */
    @Override
    public final void onChanged(UiState state) {
        if (state instanceof UiState.Loading) {
            SwipeRefreshLayout swipeRefreshLayout = host.getSwipeRefreshLayout();
            boolean refreshViewVisible = swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
            if (!refreshViewVisible) {
                LoadingView loadingView = host.getLoadingView();
                if (loadingView != null) {
                    loadingView.animateVisibility(true);
                }
            }
        } else if (state instanceof UiState.Idle) {
            SwipeRefreshLayout swipeRefreshLayout = host.getSwipeRefreshLayout();
            boolean refreshViewVisible = swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing();
            if (refreshViewVisible) {
                SwipeRefreshLayout refreshLayout = host.getSwipeRefreshLayout();
                if (refreshLayout != null) refreshLayout.setRefreshing(false);
            } else {
                LoadingView loadingView = host.getLoadingView();
                if (loadingView != null) {
                    loadingView.animateVisibility(false);
                }
            }
        }
        // Runs for every state, including ones that change no view, after the views are updated.
        onLoadingStateChanged.invoke(state);
    }
}
