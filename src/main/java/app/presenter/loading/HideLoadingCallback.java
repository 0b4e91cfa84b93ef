/*
 * ViewUpdate that ignores both flags and calls hideContent on the view. The view must be a
 * LoadingScreenView, or the cast throws.
 */
package app.presenter.loading;

import app.base.mvp.Presenter;
import app.base.mvp.MvpView;

public final class HideLoadingCallback implements Presenter.ViewUpdate {
    public static final HideLoadingCallback INSTANCE = new HideLoadingCallback();

    @Override
    public final void update(MvpView mvpView, boolean firstFlag, boolean secondFlag) {
        ((LoadingScreenView) mvpView).hideContent();
    }
}
