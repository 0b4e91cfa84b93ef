/*
 * Runs as a Completable source: on subscribe it requests url without following redirects and hands
 * a 200, 301 or 302 body to viewModel.getDeepLink. The result goes to viewModel.uriHolder with
 * fetch false. Other statuses and any exception store Uri.EMPTY, and errors are never passed to
 * the emitter, which is completed after storing.
 */
package app.deeplink

import android.net.Uri
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.net.HttpURLConnection
import java.net.URL

/**
 * Resolves actual deep link from redirected short url
 */
class DeeplinkResolver(
    private val viewModel: DeeplinkViewModel,
    private val url: String
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val deeplink = try {
            val connection =
                URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val responseCode = connection.responseCode
            if (responseCode == HttpURLConnection.HTTP_OK
                || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
            ) {
                viewModel.getDeepLink(connection.inputStream)
            } else {
                Uri.EMPTY
            }
        } catch (e: Exception) {
            e.localizedMessage
            Uri.EMPTY
        }
        viewModel.uriHolder.store(deeplink, false)
        emitter.onComplete()
    }
}
