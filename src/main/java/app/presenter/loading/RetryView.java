/*
 * View with loading and retry states, which StartLoadingCallback and StopLoadingCallback switch
 * between.
 */
package app.presenter.loading;

import app.base.mvp.MvpView;

public interface RetryView extends MvpView {
    void showLoading();

    void showRetry();
}
