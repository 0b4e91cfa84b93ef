package app.channel;

import com.sendbird.android.SendBirdException;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the unserved SendBird SDK: the minified task that invites users to a group channel
 * on the chat host and updates the channel; the handler hears the outcome on the main thread.
 */
public final class t1 implements Callable<Boolean> {
    public final e2 channel;
    public final List<String> userIds;
    public final e2.g handler;

    public t1(e2 channel, List<String> userIds, e2.g handler) {
        this.channel = channel;
        this.userIds = userIds;
        this.handler = handler;
    }

    @Override
    public Boolean call() {
        SendBirdException error = null;
        try {
            channel.updateFromJson(ChannelFactory.getInstance().invite(channel.getUrl(), userIds));
        } catch (SendBirdException e) {
            error = e;
        }
        final SendBirdException result = error;
        if (handler != null) {
            DatabaseHolder.post(new Runnable() {
                @Override
                public void run() {
                    handler.a(result);
                }
            });
        }
        return result == null;
    }
}
