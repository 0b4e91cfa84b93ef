package app.base.error;

import app.base.mvp.MvpView;

/**
 * A view that offers to retry a failed load; its RetryablePresenter does the retry.
 */
public interface RetryableView extends MvpView {
}
