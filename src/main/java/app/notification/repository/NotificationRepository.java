/*
 * Contract for fetching the notification list and updating one notification or one group; each
 * call returns a Result that holds either the value or a State.
 */
package app.notification.repository;

import com.weldalor.seven.network.core.models.notification.Notification;
import com.weldalor.seven.network.core.models.notification.NotificationGroup;

import app.core.result.Result;
import app.network.error.State;

import java.util.List;

public interface NotificationRepository {
    Result<State, List<Notification>> getNotifications();
    Result<State, NotificationGroup> updateNotificationGroup(NotificationGroup notificationGroup);
    Result<State, Notification> updateNotification(Notification notification);
}
