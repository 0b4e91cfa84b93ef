package app.eventdetails;

import io.reactivex.functions.Consumer;

/**
 * Stateless shared instance. The input must be a Throwable, or the cast throws ClassCastException.
 */
public final class ErrorLogConsumer2 implements Consumer
{
    public static final ErrorLogConsumer2 INSTANCE = new ErrorLogConsumer2();

    @Override
    public final void accept(Object result)
    {
        // The message is read but not logged
        ((Throwable) result).getLocalizedMessage();
    }
}
