package app.channel;

import com.sendbird.android.SendBirdException;

import java.util.concurrent.Callable;

/**
 * Stand-in for the unserved SendBird SDK: the minified task that accepts my invitation to a group
 * channel (the access code is for public channels, which this host does not gate); the handler
 * hears the outcome on the main thread.
 */
public final class u1 implements Callable<Boolean> {
    public final e2 channel;
    public final String accessCode;
    public final e2.b handler;

    public u1(e2 channel, String accessCode, e2.b handler) {
        this.channel = channel;
        this.accessCode = accessCode;
        this.handler = handler;
    }

    @Override
    public Boolean call() {
        SendBirdException error = null;
        try {
            channel.updateFromJson(ChannelFactory.getInstance().acceptInvitation(channel.getUrl()));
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
