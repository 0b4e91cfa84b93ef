package app.presenter.loading;

import com.weldalor.seven.common.views.LoadingView;

import app.base.mvp.MvpView;

/**
 * Views used with LoadingTransformer must implement this, because the callbacks cast to it.
 */
public interface LoadingScreenView extends MvpView {
    LoadingView getLoadingView();

    void hideContent();

    void showError();
}
