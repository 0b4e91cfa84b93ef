package app.channel;

import com.sendbird.android.SendBirdException;

import java.util.concurrent.Callable;

/**
 * Stand-in for the unserved SendBird SDK: a chat request whose result (or error) is handed to
 * onComplete on the main thread once call has run; callable is what the task executor runs.
 */
public abstract class CompletionHandler<T> implements Callable<T> {

    public abstract void onComplete(T result, SendBirdException error);

    public Callable<T> getCallable() {
        return new Callable<T>() {
            @Override
            public T call() {
                T result = null;
                SendBirdException error = null;
                try {
                    result = CompletionHandler.this.call();
                } catch (Exception e) {
                    error = e instanceof SendBirdException ? (SendBirdException) e : new SendBirdException(e);
                }
                final T value = result;
                final SendBirdException failure = error;
                DatabaseHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        onComplete(value, failure);
                    }
                });
                return result;
            }
        };
    }
}
