package app.base.error;

import app.base.mvp.Presenter;

/**
 * A presenter whose request errors are shown on its PresenterHost view.
 */
public interface ErrorHandlingPresenter<V extends PresenterHost> extends Presenter<V> {
}
