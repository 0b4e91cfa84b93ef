/*
 * Shows the stored calendar subscription URL as copyable text and then a copied message, reading
 * the URL through the presenter's account preferences.
 */
package app.more.synccalendar;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class CalendarSubscriptionUrlAction implements Presenter.ViewUpdate {
    public final SyncCalendarPresenter presenter;

    @Override
    public final void update(MvpView view, boolean isDisplayed, boolean isLatest) {
        // The cast requires this update to run against a SyncCalendarView.
        SyncCalendarView calendarView = (SyncCalendarView) view;
        calendarView.showCopyableText("Calendar Subscription Url",
                presenter.userManager.prefs.legacyPrefs.getString("calendar_subscription_url"));
        calendarView.showCopiedMessage();
    }

    public CalendarSubscriptionUrlAction(SyncCalendarPresenter presenter) {
        this.presenter = presenter;
    }
}
