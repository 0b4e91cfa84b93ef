package app.base2;

import android.view.View;

import com.weldalor.seven.common.views.ReloadableErrorStateView;

/**
 * A view that can show and hide a reloadable error state backed by a view model.
 */
public interface ReloadableErrorView extends ViewContext {
    ReloadableErrorStateView getErrorStateView();

    default ViewModelContract getViewModel() {
        return (ViewModelContract) LoadingHost.viewModelOf(this);
    }

    default void hideReloadableErrorState() {
        getErrorStateView().setVisibility(View.GONE);
    }

    default void showReloadableErrorState() {
        getErrorStateView().setVisibility(View.VISIBLE);
    }

    /** The error state's reload hides it and loads again; each failure reported shows it. */
    default void setUpErrorStateView() {
        getErrorStateView().setOnReloadListener(view -> {
            hideReloadableErrorState();
            getViewModel().reloadDataAfterError();
            return kotlin.Unit.INSTANCE;
        });
        observeErrorState();
    }

    /** Shows the error state for every failure the view model reports through its events. */
    default void observeErrorState() {
        getViewModel().getEvents().observe(getLifecycleOwner(), new ReloadableErrorObserver(this));
    }

    /** observeErrorState, under the name the house note details call. */
    default void observeReloadEvent() {
        observeErrorState();
    }
}
