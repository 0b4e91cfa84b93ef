/*
 * View contract for the change-password screen; it adds only refreshView, which RefreshViewAction
 * calls after a successful change.
 */
package app.changepassword;

import app.base.error.PresenterHost;
import app.presenter.loading.LoadingScreenView;
import app.base.mvp.MvpView;

public interface ChangePasswordView extends MvpView, LoadingScreenView, PresenterHost {
    void refreshView();
}
