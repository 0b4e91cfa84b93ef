package app.channel;

import com.sendbird.android.SendBirdException;

import java.util.concurrent.Callable;

/**
 * Stand-in for the unserved SendBird SDK: the minified task that declines my invitation to a group
 * channel; the handler hears the outcome on the main thread.
 */
public final class v1 implements Callable<Boolean> {
    public final e2 channel;
    public final e2.e_2 handler;

    public v1(e2 channel, e2.e_2 handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public Boolean call() {
        SendBirdException error = null;
        try {
            ChannelFactory.getInstance().declineInvitation(channel.getUrl());
            channel.myMemberState = p2.a.NONE;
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
