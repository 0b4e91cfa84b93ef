package app.presenter.loading;

import com.weldalor.seven.common.views.LoadingView;

import app.base.mvp.MvpView;
import app.base.util.ErrorHandler;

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
     * Shows the general error dialog.
     */
    default void showError() {
        ErrorHandler.handleError(getContext(), new String[0]);
    }
}
