/*
 * Base for API repositories, holding an error reporter and the coroutine dispatcher for IO work.
 * Both must be non-null and are fixed at construction.
 */
package app.di.network;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BaseApiRepository
{
    public final ErrorReporter errorReporter;
    public final CoroutineDispatcher ioDispatcher;

    /**
     * Single callback that receives a Throwable to report.
     */
    public interface ErrorReporter
    {
        void report(Throwable throwable);
    }

    public BaseApiRepository(ErrorReporter error, CoroutineDispatcher coroutineDispatcher)
    {
        Intrinsics.checkNotNullParameter(error, "errorReporter");
        Intrinsics.checkNotNullParameter(coroutineDispatcher, "ioDispatcher");
        this.errorReporter = error;
        this.ioDispatcher = coroutineDispatcher;
    }
}
