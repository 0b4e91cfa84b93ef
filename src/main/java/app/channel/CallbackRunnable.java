/*
 * Wraps a listener; running it only checks the listener and never calls it back.
 */
package app.channel;

import app.core.callback.ResultListener;

import java.util.Objects;

public final class CallbackRunnable implements Runnable {

    public final ResultListener listener;



    public CallbackRunnable(ResultListener listener) {
        this.listener = listener;
    }

    /**
     * A listener of another type makes run throw ClassCastException, and a null listener makes it
     * throw NullPointerException.
     */
    @Override
    public void run() {
        // 리스너의 타입과 null 여부만 확인한다.
        Objects.requireNonNull((DatabaseHolder.InternalResultListener) listener);
    }
}
