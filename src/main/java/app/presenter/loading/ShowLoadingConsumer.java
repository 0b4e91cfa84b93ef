/*
 * Runs on subscription to a loading-tracked Single and ignores the Disposable it receives. It
 * dispatches ShowErrorCallback through the presenter. The presenter must also be a BasePresenter,
 * or the cast throws.
 */
package app.presenter.loading;

import io.reactivex.functions.Consumer;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;

public final class ShowLoadingConsumer implements Consumer {
    public final LoadingPresenter presenter;

    @Override
    public final void accept(Object obj) {
        BasePresenter basePresenter = (BasePresenter) this.presenter;
        basePresenter.dispatch(new ApplyFiltersAction(basePresenter, ShowErrorCallback.INSTANCE));
    }

    public ShowLoadingConsumer(LoadingPresenter loadingPresenter) {
        presenter = loadingPresenter;
    }
}
