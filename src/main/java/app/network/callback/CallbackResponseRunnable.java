/*
 * Wraps delivery of a Retrofit response to its callback in a Runnable, so the delivery can be
 * handed to an executor and run later.
 */
package app.network.callback;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Passes response to callback.
 */
public final class CallbackResponseRunnable implements Runnable {
    public final Call call;
    public final Callback callback;
    public final Response response;

    public CallbackResponseRunnable(Call call, Callback callback, Response response) {
        this.call = call;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        Callback callback = this.callback;
        Response response = this.response;
        // Cancellation is checked when the runnable runs, not when it is built, so a call canceled
        // while queued reaches onFailure with an IOException instead of onResponse.
        if (this.call.isCanceled()) {
            callback.onFailure(this.call, new IOException("Canceled"));
        } else {
            callback.onResponse(this.call, response);
        }
    }
}
