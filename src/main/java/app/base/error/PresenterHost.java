package app.base.error;

import app.base.mvp.MvpView;
import app.base.util.ErrorHandler;

/**
 * A view whose presenter reports request errors to it.
 */
public interface PresenterHost extends MvpView {
    /**
     * Shows the general error dialog with the given messages, one per line.
     */
    default void showGenericErrorDialog(String... messages) {
        ErrorHandler.handleError(getContext(), messages);
    }
}
