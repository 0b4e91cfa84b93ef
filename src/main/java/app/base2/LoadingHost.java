package app.base2;

import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldalor.seven.common.views.LoadingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A screen with either view possibly null, as LoadingStateObserver allows.
 */
public interface LoadingHost {

    default LoadingView getLoadingView() {
        return null;
    }

    default SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    NoticeboardController getViewModel();

    /** Follows the view model's state with the host's loading views, then calls onChanged. */
    default void observeLoadingState(LifecycleOwner owner, Function1<? super UiState, Unit> onChanged) {
        getViewModel().getState().observe(owner, new LoadingStateObserver(this, onChanged));
    }

    default void observeLoadingState(LifecycleOwner owner) {
        observeLoadingState(owner, state -> Unit.INSTANCE);
    }
}
