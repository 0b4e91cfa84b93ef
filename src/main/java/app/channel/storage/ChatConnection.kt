package app.channel.storage

import android.content.Context
import app.channel.BookingCallback
import app.channel.DatabaseHolder
import app.di.network.ApiResult
import app.di.network.SohoApiService
import com.sendbird.android.SendBirdException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The member's connection to the chat SDK. As the callers name them: load connects as the member
 * with this id (with a chat token from the core API), once per member, and opens the SDK's local
 * cache (the database of its message and channel DAOs); remove registers the device's push token
 * with the chat for its new-message pushes.
 */
class ChatConnection(private val api: SohoApiService, private val context: Context) : KeyValueStore {

    override suspend fun load(key: String) {
        if (key.isEmpty() || DatabaseHolder.currentUserId() == key) {
            return
        }
        val token = when (val result = api.getSendBirdProdAccessToken()) {
            is ApiResult.Success -> result.data.token.orEmpty()
            is ApiResult.Error -> throw SendBirdException(result.message ?: "No chat token.", result.code ?: 800190)
        }
        suspendCoroutine<Unit> { continuation ->
            DatabaseHolder.connect(key, token) { e ->
                if (e != null) continuation.resumeWithException(e) else continuation.resume(Unit)
            }
        }
        BookingCallback.ComponentB.init(context)
    }

    override fun remove(key: String) {
        DatabaseHolder.registerToken(key) {}
    }
}
