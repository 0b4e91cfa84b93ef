/*
 * Stateless view update, shared as INSTANCE, that casts the view to ChangePasswordView and calls
 * refreshView; the cast fails for any other view type.
 */
package app.changepassword;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class RefreshViewAction implements Presenter.ViewUpdate {
    public static final RefreshViewAction INSTANCE = new RefreshViewAction();

    @Override
    public final void update(MvpView view, boolean suppressAnimations, boolean force) {
        ((ChangePasswordView) view).refreshView();
    }
}
