package app.presenter.loading;

import app.base.mvp.Presenter;

import io.reactivex.SingleTransformer;

/**
 * Presenters given to LoadingTransformer must also extend BasePresenter for the dispatch casts.
 */
public interface LoadingPresenter<V extends LoadingScreenView> extends Presenter<V> {

    /** Shows the view's loading view while the request runs. */
    @SuppressWarnings("unchecked")
    default <T> SingleTransformer<T, T> trackLoading() {
        return new LoadingTransformer(this);
    }
}
