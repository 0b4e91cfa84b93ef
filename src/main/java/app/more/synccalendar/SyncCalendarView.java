/*
 * Screen contract the sync calendar actions drive: dialog dismissal, sync state display, copyable
 * URL text and status refresh.
 */
package app.more.synccalendar;

import app.base.mvp.MvpView;

public interface SyncCalendarView extends MvpView {
    void dismissSyncDialog();

    void showSyncDisabled();

    void showSyncEnabled();

    void showCopyableText(String title, String url);

    void showCopiedMessage();

    void refreshCalendarStatus();
}
