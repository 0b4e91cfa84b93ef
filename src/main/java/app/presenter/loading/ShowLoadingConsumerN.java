/*
 * Runs on subscription to a retry-tracked Single and ignores the Disposable. It dispatches
 * StartLoadingCallback so the RetryView shows loading. The presenter must also be a BasePresenter,
 * or the cast throws.
 */
package app.presenter.loading;

import io.reactivex.functions.Consumer;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;

public final class ShowLoadingConsumerN implements Consumer {
    public final RetryPresenter presenter;

    @Override
    public final void accept(Object obj) {
        BasePresenter basePresenter = (BasePresenter) this.presenter;
        basePresenter.dispatch(new ApplyFiltersAction(basePresenter, StartLoadingCallback.INSTANCE));
    }

    public ShowLoadingConsumerN(RetryPresenter retryPresenter) {
        presenter = retryPresenter;
    }
}
