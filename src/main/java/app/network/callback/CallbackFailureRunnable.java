package app.network.callback;

import retrofit2.Callback;
import retrofit2.Call;

/**
 * Passes failure to callback.
 */
public final class CallbackFailureRunnable implements Runnable {
    public final Call call;
    public final Callback callback;
    public final Throwable throwable;

    public CallbackFailureRunnable(Call call, Callback callback, Throwable throwable) {
        this.call = call;
        this.callback = callback;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        // The callback receives the call together with the stored throwable.
        this.callback.onFailure(this.call, this.throwable);
    }
}
