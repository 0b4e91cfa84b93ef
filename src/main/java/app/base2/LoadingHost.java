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

    LoadingView getLoadingView();

    SwipeRefreshLayout getSwipeRefreshLayout();

    NoticeboardController getViewModel();

    void observeLoadingState(LifecycleOwner owner, Function1<? super UiState, Unit> onChanged);
}
