/*
 * Implements the notification contract by wrapping each call in a request object and passing it to
 * a CoreRepository's execute, whose Result is returned unchanged. Each update hands the given
 * model to its request's constructor.
 */
package app.notification.repository;

import com.weldalor.seven.network.core.models.notification.Notification;
import com.weldalor.seven.network.core.models.notification.NotificationGroup;

import app.core.result.Result;
import app.di.network.CoreRepository;
import app.network.api.request.NotificationGroupPatchRequest;
import app.network.api.request.NotificationPatchRequest;
import app.network.api.request.NotificationsRequest;
import app.network.error.State;

import java.util.List;

public final class NotificationRepositoryImpl implements NotificationRepository {
    /**
     * This is the only collaborator, so every outcome, value or State, comes from its execute.
     */
    public final CoreRepository requestFactory;

    public NotificationRepositoryImpl(CoreRepository coreRequestFactory) {
        this.requestFactory = coreRequestFactory;
    }

    @Override
    public Result<State, List<Notification>> getNotifications() {
        // A fresh request is built on each call and nothing is cached here, so repeated calls each
        // go through execute again.
        return requestFactory.execute(new NotificationsRequest());
    }

    @Override
    public Result<State, NotificationGroup> updateNotificationGroup(
            NotificationGroup notificationGroup) {
        return requestFactory.execute(new NotificationGroupPatchRequest(notificationGroup));
    }

    @Override
    public Result<State, Notification> updateNotification(
            Notification notification) {
        return requestFactory.execute(new NotificationPatchRequest(notification));
    }

}
