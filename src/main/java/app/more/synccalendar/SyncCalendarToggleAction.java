/*
 * View update that carries an enabled flag fixed at construction and shows either the enabled or
 * the disabled sync state on a SyncCalendarView.
 */
package app.more.synccalendar;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

public final class SyncCalendarToggleAction implements Presenter.ViewUpdate {
    public final boolean enabled;

    @Override
    public final void update(MvpView view, boolean isDisplayed, boolean isLatest) {
        SyncCalendarView calendarView = (SyncCalendarView) view;
        if (enabled) {
            calendarView.showSyncEnabled();
        } else {
            calendarView.showSyncDisabled();
        }
    }

    public SyncCalendarToggleAction(boolean enabled) {
        this.enabled = enabled;
    }
}
