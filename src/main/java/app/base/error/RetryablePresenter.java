package app.base.error;

import app.base.mvp.Presenter;

/**
 * A presenter that can repeat its last failed load.
 */
public interface RetryablePresenter<V extends RetryableView> extends Presenter<V> {
    void onRetry();
}
