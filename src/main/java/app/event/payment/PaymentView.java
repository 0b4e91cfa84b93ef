/*
 * View contract for a payment screen that combines several base view roles and adds text and
 * progress display.
 */
package app.event.payment;

import app.presenter.loading.LoadingScreenView;
import app.base.mvp.MvpView;
import app.base.error.PresenterHost;
import app.base.presenter.PresenterView;

public interface PaymentView extends MvpView, LoadingScreenView, PresenterHost, PresenterView {
    void showText(String binder);

    void showProgress();
}
