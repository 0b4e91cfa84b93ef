package app.presenter.loading;

import com.weldalor.seven.common.views.LoadingView;

import app.base.mvp.MvpView;

/**
 * Views used with LoadingTransformer must implement this, because the callbacks cast to it.
 */
public interface LoadingScreenView extends MvpView {
    LoadingView getLoadingView();

    /**
     * Hides the loading view.
     */
    default void hideContent() {
        getLoadingView().animateVisibility(false);
    }

    /**
     * Shows the loading view: LoadingTransformer calls this (through ShowErrorCallback) when a
     * request starts, and hideContent when it ends.
     */
    default void showError() {
        getLoadingView().animateVisibility(true);
    }
}
