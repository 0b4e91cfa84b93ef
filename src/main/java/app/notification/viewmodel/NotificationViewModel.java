/*
 * Contract for a notifications screen's view model: it exposes the notification items and a
 * loading flag as LiveData and takes lifecycle, refresh, click, clear, see-all and dismiss calls.
 */
package app.notification.viewmodel;

import androidx.lifecycle.LiveData;

import app.base2.ViewModelMarker;
import app.notification.menu.model.NotificationItem;

import java.util.List;

public interface NotificationViewModel extends ViewModelMarker {

    void onResume();

    void refresh();

    LiveData<List<NotificationItem>> getNotifications();

    LiveData<Boolean> isLoading();

    void onCleared();

    void onItemClick(
            NotificationItem clicked,
            boolean navigate,
            boolean universalLinkOpened,
            boolean tabBarOpened);

    void clearNotifications();

    void onSeeAllClick();

    void dismissNotification(long groupId);
}
