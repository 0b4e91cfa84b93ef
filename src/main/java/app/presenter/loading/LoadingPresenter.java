package app.presenter.loading;

import app.base.mvp.Presenter;

/**
 * Presenters given to LoadingTransformer must also extend BasePresenter for the dispatch casts.
 */
public interface LoadingPresenter<V extends LoadingScreenView> extends Presenter<V> {
}
