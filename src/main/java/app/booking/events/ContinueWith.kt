package app.booking.events

import kotlinx.coroutines.CoroutineScope

/** Runs a repository's fetch body (a suspend lambda of this scope) to its end. */
internal fun CoroutineScope.continueWith(body: Function2<Any?, Any?, Any?>) {
    body.invoke(this, null)
}
