package app.main.core.push

import app.channel.DatabaseHolder
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService

/** Told whether the chat service took the device's new push token; a refusal is reported. */
class TokenListener(val service: FirebaseMessagingService) : DatabaseHolder.PushTokenHandler {
    override fun onRegistered(e: com.sendbird.android.SendBirdException?) {
        if (e != null) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
