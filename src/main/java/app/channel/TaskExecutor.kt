/*
 * Wraps an ExecutorService and refuses new tasks with a RuntimeException once it is shut down or
 * terminated. The core-thread timeout setting is passed on only when the service is a Dispatcher.
 */
package app.channel

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

class TaskExecutor(val executorService: ExecutorService) {
    fun <T> submit(task: CompletionHandler<T>): Future<T> {
        if (!isRunning) {
            throw RuntimeException("Task has been terminated")
        }

        return executorService.submit(task.callable)
    }

    fun setAllowCoreTimeout(value: Boolean) {
        if (executorService is Dispatcher) {
            executorService.setAllowCoreTimeout(value)
        }
    }

    val isRunning: Boolean
        get() = !executorService.isShutdown && !executorService.isTerminated

    companion object
}
