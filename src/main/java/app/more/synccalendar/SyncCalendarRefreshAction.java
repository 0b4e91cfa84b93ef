/*
 * Shared view update that asks a SyncCalendarView to refresh its calendar status; run against any
 * other view, the cast throws.
 */
package app.more.synccalendar;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class SyncCalendarRefreshAction implements Presenter.ViewUpdate {
    public static final SyncCalendarRefreshAction instance = new SyncCalendarRefreshAction();

    @Override
    public final void update(MvpView view, boolean isDisplayed, boolean isLatest) {
        SyncCalendarView calendarView = (SyncCalendarView) view;
        calendarView.refreshCalendarStatus();
    }
}
