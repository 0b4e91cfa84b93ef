/*
 * Keeps one deep link Uri in LiveData, starting at Uri.EMPTY. store either parses the given uri as
 * is or, with fetch set, requests it over HTTP and takes the first web URL in the response body,
 * turned to the "apps" scheme with no query. Any other status or any exception gives Uri.EMPTY.
 * clear resets to EMPTY and get exposes the holder.
 */
package app.deeplink

import android.net.Uri
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class DeeplinkRepositoryImpl : UriHolder {

    private val deeplink: MutableLiveData<Uri> = MutableLiveData(Uri.EMPTY)

    override fun store(uri: Uri?, fetch: Boolean) {
        // Each call starts its own coroutine, so with overlapping calls the last to finish sets
        // the value.
        CoroutineScope(Dispatchers.Default).launch {
            // A null uri becomes an empty string: without fetch it posts an empty Uri; with fetch
            // URL("") throws and EMPTY is posted.
            val uriStr = (uri ?: Uri.EMPTY).toString()
            // Posted: this runs off the main thread.
            deeplink.postValue(
                if (fetch) {
                    try {
                        val connection =
                            URL(uriStr).openConnection() as HttpURLConnection
                        // With redirects off, a 301 or 302 body is read instead of the target
                        // page.
                        connection.instanceFollowRedirects = false
                        val responseCode = connection.responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK
                            || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                            || responseCode == HttpURLConnection.HTTP_MOVED_TEMP
                        ) {
                            parseDeeplink(connection.inputStream)
                        } else {
                            connection.disconnect()
                            Uri.EMPTY
                        }
                    } catch (e: Exception) {
                        FirebaseCrashlytics.getInstance().recordException(e)
                        Uri.EMPTY
                    }
                } else {
                    Uri.parse(uriStr)
                })
        }
    }

    override fun clear() {
        // Set directly, so it must run on the main thread; a store still in flight can overwrite
        // it later.
        this.deeplink.value = Uri.EMPTY
    }

    /**
     * Reads the whole stream as text and closes it. For a first match with scheme https, host h,
     * path /x and query a=1, the result has scheme apps, host h, path /x and no query.
     */
    fun parseDeeplink(stream: InputStream): Uri {
        val content = BufferedReader(InputStreamReader(stream)).use { reader ->
            reader.readText()
        }

        val matcher = Patterns.WEB_URL.matcher(content)

        return if (matcher.find()) {
            val found = matcher.group()
            val uri = Uri.parse(found)
            uri.buildUpon()
                .scheme("apps")
                .clearQuery()
                .build()
        } else {
            Uri.EMPTY
        }
    }

    override fun get(): LiveData<Uri> {
        return deeplink
    }
}
