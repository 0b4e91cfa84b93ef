/*
 * Drives the saved payment methods screen. On attach it sends the view a screen message and
 * reloads only when the first flag is set. When a list of payment items arrives, it posts one of
 * two view updates through the filter wrapper, depending on whether the list is empty. The card
 * click listeners read its gateway field to send make-default and remove requests.
 */
package app.payment.form;

import app.analytics.AnalyticsManager;
import app.base.ApplyFiltersAction;
import app.base.mvp.MvpView;
import app.core.request.CoreRequestGateway;
import app.event.payment.PaymentPresenter;
import app.membership.AccountPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsPresenter extends PaymentPresenter {
    public final CoreRequestGateway zipRequestsUtil;
    public final AnalyticsManager analyticsManager;

    public PaymentMethodsPresenter(CoreRequestGateway coreRequestGateway, AnalyticsManager analyticsManager, AccountPreferences accountPreferences) {
        super(coreRequestGateway, accountPreferences);
        Intrinsics.checkNotNullParameter(coreRequestGateway, "zipRequestsUtil");
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
        Intrinsics.checkNotNullParameter(accountPreferences, "userManager");
        this.zipRequestsUtil = coreRequestGateway;
        this.analyticsManager = analyticsManager;
    }

    @Override // app.event.payment.PaymentPresenter
    public void onViewAttached(MvpView mvpView, boolean z, boolean z2) {
        PaymentMethodsView paymentMethodsView = (PaymentMethodsView) mvpView;
        Intrinsics.checkNotNullParameter(paymentMethodsView, "view");
        AnalyticsManager.ScreenEvent screenEvent = AnalyticsManager.ScreenEvent.PaymentMethods;
        paymentMethodsView.showMessage("PaymentMethods");
        // The base class's refresh runs only when the first attach flag is true; with false,
        // attaching just sends the message.
        if (z) {
            refresh();
        }
    }

    @Override // app.event.payment.PaymentPresenter
    public void onDataReady(List list) {
        Intrinsics.checkNotNullParameter(list, "value");
        // An empty list posts the shared ViewRefresher update instead, so ShowBookingAction is
        // only ever built with a non-empty list.
        if (list.isEmpty()) {
            ViewRefresher viewRefresher = ViewRefresher.instance;
            postUpdate(new ApplyFiltersAction(this, viewRefresher));
            return;
        }
        ShowBookingAction action = new ShowBookingAction(this, list);
        postUpdate(new ApplyFiltersAction(this, action));
    }
}
