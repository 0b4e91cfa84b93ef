/*
 * Runnable that fails a group-channel callback at once with an invalid-arguments
 * SendBirdException, passing null, null, false and null for the other four arguments.
 */
package app.channel;

import com.sendbird.android.SendBirdException;

public final class InvalidArgumentsNotifier implements Runnable {
    public final DatabaseHolder.GroupChannelCallback handler;

    public InvalidArgumentsNotifier(DatabaseHolder.GroupChannelCallback callback) {
        this.handler = callback;
    }

    @Override
    public void run() {
        this.handler.onResult(null, null, false, null, new SendBirdException("Invalid arguments.", 800110));
    }
}
