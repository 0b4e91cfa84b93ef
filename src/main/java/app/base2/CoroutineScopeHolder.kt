package app.base2

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Base class for things that need a [CoroutineScope] for one or more purposes,
 *  with some simple error handling.
 */
abstract class CoroutineScopeHolder {

  /** Exception handler that reports uncaught coroutine exceptions. */
  val exceptionHandler = CrashReportingErrorHandler(CoroutineExceptionHandler.Key)

  /** A Job for the scope to follow. */
  val supervisorJob = SupervisorJob()

  /** The actual scope used in tasks, primarily on IO but with a configured exception handler. */
  val scope = CoroutineScope(Dispatchers.IO + exceptionHandler + supervisorJob)

}

/** Coroutine exception handler that reports the exception. */
class CrashReportingErrorHandler(
  key: CoroutineContext.Key<CoroutineExceptionHandler>
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

  /**
   * Called only for exceptions that no coroutine in a scope with this handler caught. Under the
   * supervisor job, the failed child alone is cancelled and its siblings keep running.
   */
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    e.f.c.l.e_2.a().c(exception)
  }
}
