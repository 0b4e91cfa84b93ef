/*
 * ViewUpdate that ignores both flags and calls showRetry on a RetryView; LoadingFinallyActionN
 * dispatches it at the end of every tracked request.
 */
package app.presenter.loading;

import app.base.mvp.Presenter;
import app.base.mvp.MvpView;

public final class StopLoadingCallback implements Presenter.ViewUpdate {
    public static final StopLoadingCallback INSTANCE = new StopLoadingCallback();

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        ((RetryView) mvpView).showRetry();
    }
}
