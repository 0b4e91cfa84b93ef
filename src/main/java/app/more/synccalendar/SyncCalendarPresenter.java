/*
 * Presenter for the calendar sync screen. It holds the account preferences, which
 * CalendarSubscriptionUrlAction reads for the subscription URL, and two analytics managers, and it
 * shows a CalendarSync message when a view attaches.
 */
package app.more.synccalendar;

import app.analytics.AnalyticsManager;
import app.base.BasePresenter;
import app.base.mvp.MvpView;
import app.membership.AccountPreferences;

public final class SyncCalendarPresenter extends BasePresenter {
    public final AccountPreferences userManager;
    public final AnalyticsManager analyticsManager;
    public final AnalyticsManager trackingUtil;

    public SyncCalendarPresenter(AccountPreferences userManager, AnalyticsManager analyticsManager,
            AnalyticsManager trackingUtil) {
        super();
        this.userManager = userManager;
        this.analyticsManager = analyticsManager;
        this.trackingUtil = trackingUtil;
    }

    @Override
    public void onViewAttached(MvpView view, boolean isDisplayed, boolean isLatest) {
        // Attaching any view that is not a SyncCalendarView throws ClassCastException here, before
        // the message is shown.
        MvpView calendarView = (SyncCalendarView) view;
        calendarView.showMessage("CalendarSync");
    }
}
