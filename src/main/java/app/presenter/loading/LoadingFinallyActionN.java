/*
 * Retry-view counterpart of LoadingFinallyAction. When the Single ends by success, error or
 * disposal, it dispatches StopLoadingCallback, which calls showRetry on the view whatever the
 * outcome.
 */
package app.presenter.loading;

import io.reactivex.functions.Action;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;

public final class LoadingFinallyActionN implements Action {
    public final RetryPresenter presenter;

    @Override
    public final void run() {
        BasePresenter basePresenter = (BasePresenter) this.presenter;
        basePresenter.dispatch(new ApplyFiltersAction(basePresenter, StopLoadingCallback.INSTANCE));
    }

    public LoadingFinallyActionN(RetryPresenter retryPresenter) {
        presenter = retryPresenter;
    }
}
