/*
 * Coroutine scope on the Unconfined dispatcher; each read of coroutineContext builds a fresh
 * SupervisorJob.
 */
package app.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class UnconfinedSupervisorScope : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + Dispatchers.Unconfined
}
