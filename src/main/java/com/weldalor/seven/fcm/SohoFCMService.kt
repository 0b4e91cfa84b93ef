/*
 * Turns Firebase data messages into tappable system notifications that open the splash screen
 * through an events deep link, and passes refreshed push tokens to DatabaseHolder. onCreate
 * injects the mapper and account preferences from the application's Dagger injector, so it must
 * run before onMessageReceived reads those lateinit fields. Each message is mapped once and is
 * shown only when an auth token is stored and its trigger is not UNAVAILABLE.
 */
package com.weldalor.seven.fcm

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.weldalor.seven.R
import com.weldalor.seven.splash.SplashActivity
import app.channel.DatabaseHolder
import app.deeplink.DeepLinks
import app.main.core.push.TokenListener
import app.membership.AccountPreferences
import app.push.notifications.NotificationMapper
import com.example.app.feature.navigation.EventAccessState
import com.example.app.feature.navigation.EventsSection
import dagger.android.HasAndroidInjector
import dagger.internal.Preconditions
import java.util.Locale
import javax.inject.Inject

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class SohoFCMService : FirebaseMessagingService() {

    @Inject
    lateinit var mapper: NotificationMapper

    @Inject
    lateinit var userManager: AccountPreferences

    companion object {
        /**
         * Request code shared by every PendingIntent this service builds.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate() {
        super.onCreate()
        val application: Application = this.application
        // The cast-free androidInjector() call below depends on this check; an application without
        // HasAndroidInjector stops the service at creation.
        if (application !is HasAndroidInjector) {
            throw RuntimeException(
                String.format(
                    "%s does not implement %s",
                    application.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName
                )
            )
        }
        val injector = application.androidInjector()
        Preconditions.checkNotNull(injector, "%s.androidInjector() returned null", application.javaClass)
        injector.inject(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {

        // Messages with an empty data payload are dropped before mapping, so nothing is shown for
        // them.
        if (message.data.isEmpty()) {
            return
        }

        val notification = mapper.toNotification(message)

        // A user is signed in when an auth token is stored
        val hasActiveUser = userManager.preferences.secureStorage.getString("auth_token").length > 0

        // Matches the trigger against constant names ignoring case: "unavailable" gives
        // UNAVAILABLE and suppresses the notification, while an unknown trigger such as "foo"
        // gives null, which still passes the check below.
        val accessState = EventAccessState.values().firstOrNull {
            it.name.equals(notification.trigger, ignoreCase = true)
        }

        if (accessState != EventAccessState.UNAVAILABLE && hasActiveUser) {

            val screenName = notification.screenName?.lowercase(Locale.getDefault())
            // Both sides are lowercased, so "Tickets" matches a key "tickets"; a null screenName
            // or no matching key leaves section null.
            val section = EventsSection.values().firstOrNull {
                it.key.lowercase(Locale.getDefault()) == screenName
            }

            val intent = Intent(this, SplashActivity::class.java).apply {
                data = DeepLinks.eventsSectionUri(
                    section,
                    notification.id,
                    notification.screenName,
                    notification.trigger,
                )
            }
            // With a fixed request code, notifications whose intents compare equal (same deep-link
            // URI) share one PendingIntent, and FLAG_UPDATE_CURRENT refreshes it instead of
            // creating another.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                DEFAULT_VALUE,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            val notificationSound =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(
                applicationContext,
                "notification_channel"
            )

            val title = notification.title
            builder.setSmallIcon(R.drawable.ic_notification_soho_house)
            // TextUtils.isEmpty is true for null and "", so either falls back to the app name.
            builder.setContentTitle(if (TextUtils.isEmpty(title)) getString(R.string.app_name) else title)
            builder.setAutoCancel(true)
            builder.setStyle(
                NotificationCompat.BigTextStyle().bigText(notification.alert)
            )
            builder.setSound(notificationSound)
            builder.setContentText(notification.alert)
            builder.setContentIntent(pendingIntent)
            // The builder priority only takes effect below Android O; from O on, the channel
            // importance set below decides.
            builder.setPriority(notification.priority)

            val mNotificationManager = getSystemService(
                NOTIFICATION_SERVICE
            ) as NotificationManager
            // The channel id must equal the one given to the builder, or the notification is not
            // posted on Android O and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    "notification_channel",
                    getString(R.string.notification_channel_name),
                    NotificationManager.IMPORTANCE_HIGH
                )

                //Set the notification channel for the Notification manager.
                mNotificationManager.createNotificationChannel(notificationChannel)
            }
            // Tag sid plus the hash of notificationId identify the notification, so a later
            // message with the same pair replaces the earlier one.
            mNotificationManager.notify(
                notification.sid,
                notification.notificationId.hashCode(),
                builder.build()
            )
        }

    }

    /**
     * Each new token is handed straight to DatabaseHolder, with a TokenListener tied to this
     * service receiving the outcome.
     */
    override fun onNewToken(token: String) {
        DatabaseHolder.registerToken(
            token,
            TokenListener(this)
        )
    }
}
