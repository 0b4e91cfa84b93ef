/*
 * Runs when a loading-tracked Single ends by success, error or disposal. It dispatches
 * HideLoadingCallback through the presenter, so the loading view is hidden. The presenter must
 * also be a BasePresenter.
 */
package app.presenter.loading;

import io.reactivex.functions.Action;

import app.base.ApplyFiltersAction;
import app.base.BasePresenter;

public final class LoadingFinallyAction implements Action {
    public final LoadingPresenter presenter;

    @Override
    public final void run() {
        BasePresenter basePresenter = (BasePresenter) this.presenter;
        basePresenter.dispatch(new ApplyFiltersAction(basePresenter, HideLoadingCallback.INSTANCE));
    }

    public LoadingFinallyAction(LoadingPresenter loadingPresenter) {
        presenter = loadingPresenter;
    }
}
