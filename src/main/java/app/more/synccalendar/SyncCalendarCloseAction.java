/*
 * Shared view update that closes the sync dialog on the SyncCalendarView it runs against; for any
 * other view the cast throws.
 */
package app.more.synccalendar;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class SyncCalendarCloseAction implements Presenter.ViewUpdate {
    public static final SyncCalendarCloseAction instance = new SyncCalendarCloseAction();

    @Override
    public final void update(MvpView view, boolean isDisplayed, boolean isLatest) {
        SyncCalendarView calendarView = (SyncCalendarView) view;
        calendarView.dismissSyncDialog();
    }
}
