/*
 * Contract that converts a Firebase RemoteMessage into MessageParams; RemoteMessageMapper
 * implements it.
 */
package app.push.notifications;

import app.di.MessageParams;

import com.google.firebase.messaging.RemoteMessage;

public interface NotificationMapper {
    public abstract MessageParams toNotification(RemoteMessage remoteMessage);
}
