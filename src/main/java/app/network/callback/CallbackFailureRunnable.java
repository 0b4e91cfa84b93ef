package app.network.callback;

import retrofit2.Callback;
import retrofit2.DefaultCallAdapterFactory$ExecutorCallbackCall$1;

/**
 * Passes failure to callback.
 */
public final class CallbackFailureRunnable implements Runnable {
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 call;
    public final Callback callback;
    public final Throwable throwable;

    public CallbackFailureRunnable(DefaultCallAdapterFactory$ExecutorCallbackCall$1 call, Callback callback, Throwable throwable) {
        this.call = call;
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        // The callback receives call.this$0 rather than the wrapper itself, together with the
        // stored throwable.
        this.callback.onFailure(this.call.this$0, this.throwable);
    }
}
