package app.push.notifications;

import app.di.MessageParams;

import e.f.c.w.RemoteMessage;

/**
 * Converts one RemoteMessage into MessageParams. RemoteMessageMapper implements this interface.
 */
public interface NotificationMapper {
    public abstract MessageParams toNotification(RemoteMessage remoteMessage);
}
