/*
 * ViewUpdate that ignores both flags and calls showLoading. The view must be a RetryView, or the
 * cast throws.
 */
package app.presenter.loading;

import app.base.mvp.Presenter;
import app.base.mvp.MvpView;

public final class StartLoadingCallback implements Presenter.ViewUpdate {
    public static final StartLoadingCallback INSTANCE = new StartLoadingCallback();

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        ((RetryView) mvpView).showLoading();
    }
}
