/*
 * Presenter for the change-password screen. It holds the account interactor and two analytics
 * managers, which the function and consumer classes in this package reach through its public
 * fields. On each attach it passes the name of the ChangePassword screen event to the view's
 * showMessage.
 */
package app.changepassword;

import app.base.BasePresenter;
import app.base.error.ErrorHandlingPresenter;
import app.presenter.loading.LoadingPresenter;
import app.base.mvp.MvpView;
import app.account.di.AccountInteractor;
import app.analytics.AnalyticsManager;

public final class ChangePasswordPresenter extends BasePresenter<ChangePasswordView>
        implements LoadingPresenter<ChangePasswordView>, ErrorHandlingPresenter<ChangePasswordView> {
    public final AccountInteractor accountInteractor;
    public final AnalyticsManager analyticsManager;
    public final AnalyticsManager firebaseEventTracking;

    public ChangePasswordPresenter(AccountInteractor accountInteractor, AnalyticsManager analyticsManager,
            AnalyticsManager firebaseEventTracking) {
        super();
        this.accountInteractor = accountInteractor;
        this.analyticsManager = analyticsManager;
        this.firebaseEventTracking = firebaseEventTracking;
    }

    @Override
    public void onViewAttached(ChangePasswordView mvpView, boolean init, boolean refresh) {
        // Attaching sends no request; only the screen name goes to the view.
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.ChangePassword;
        mvpView.showMessage(screenEvent.name());
    }
}
