/*
 * Maps a Firebase RemoteMessage to MessageParams by reading seven string keys from its data map
 * and passing its priority through unchanged.
 */
package app.push.notifications;

import app.di.MessageParams;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteMessageMapper implements NotificationMapper {
    @Override
    public MessageParams toNotification(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        // Each key that is absent or mapped to null becomes an empty string, so MessageParams gets
        // no null text fields. For example, data holding only title "Hi" yields title "Hi" and ""
        // for the other six.
        String id = (String) remoteMessage.getData().get("id");
        if (id == null) id = "";
        String title = (String) remoteMessage.getData().get("title");
        if (title == null) title = "";
        String alert = (String) remoteMessage.getData().get("alert");
        if (alert == null) alert = "";
        String trigger = (String) remoteMessage.getData().get("trigger");
        if (trigger == null) trigger = "";
        String screenName = (String) remoteMessage.getData().get("screenName");
        if (screenName == null) screenName = "";
        String sid = (String) remoteMessage.getData().get("_sid");
        if (sid == null) sid = "";
        String notificationId = (String) remoteMessage.getData().get("notificationId");
        if (notificationId == null) notificationId = "";
        return new MessageParams(id, title, alert, trigger, screenName, sid, notificationId, remoteMessage.getPriority());
    }
}
