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

    /** The host's view model; for the MVVM base screens, their viewModel property. */
    default StateViewModel getViewModel() {
        return (StateViewModel) viewModelOf(this);
    }

    /** Starts with the loading view hidden, until the view model's state shows it. */
    default void setUpLoadingView() {
        LoadingView loadingView = getLoadingView();
        if (loadingView != null) {
            loadingView.setVisibility(android.view.View.GONE);
        }
    }

    /** Follows the view model's state with the host's loading views, then calls onChanged. */
    default void observeLoadingState(LifecycleOwner owner, Function1<? super UiState, Unit> onChanged) {
        getViewModel().getState().observe(owner, new LoadingStateObserver(this, onChanged));
    }

    default void observeLoadingState(LifecycleOwner owner) {
        observeLoadingState(owner, state -> Unit.INSTANCE);
    }

    /**
     * The view model of an ObservingMvvmFragment or BaseMvvmActivity host. Kotlin hosts give it as
     * a property, which cannot implement this interface's getter, so the getter reaches it here.
     */
    static BaseViewModel viewModelOf(Object host) {
        if (host instanceof ObservingMvvmFragment) {
            return ((ObservingMvvmFragment<?>) host).getViewModel();
        }
        if (host instanceof BaseMvvmActivity) {
            return ((BaseMvvmActivity<?>) host).getViewModel();
        }
        throw new IllegalStateException(host.getClass().getName() + " has no view model");
    }
}
