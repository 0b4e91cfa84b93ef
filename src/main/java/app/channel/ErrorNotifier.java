/*
 * Runnable that reports a failed channel-creation task to that task's handler, wrapping the caught
 * exception in a SendBirdException.
 */
package app.channel;

import com.sendbird.android.SendBirdException;

public class ErrorNotifier implements Runnable {
    public final GroupChannelCreateTask task;
    public final Exception error;

    public ErrorNotifier(GroupChannelCreateTask task, Exception cause) {
        this.task = task;
        this.error = cause;
    }

    @Override
    public void run() {
        // With no handler the failure is dropped; a handler that is neither of the two callback
        // types is also left uncalled.
        if (this.task.handler != null) {
            // Both callback forms get a null result, and the list form also gets false for its
            // boolean argument.
            if (this.task.handler instanceof GroupChannel.ChannelCallback) {
                ((GroupChannel.ChannelCallback) this.task.handler).onResult(null, new SendBirdException(this.error));
            } else if (this.task.handler instanceof GroupChannel.ChannelListCallback) {
                ((GroupChannel.ChannelListCallback) this.task.handler).onResult(null, false, new SendBirdException(this.error));
            }
        }
    }
}
