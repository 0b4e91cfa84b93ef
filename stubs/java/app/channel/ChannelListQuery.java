package app.channel;

import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import e.i.a.e5.a.a.a.i;

/**
 * Stand-in for the unserved SendBird SDK: a query for the current user's group channels (joined
 * or invited), newest activity first; next loads them from the host and hands them to the handler
 * on the main thread.
 */
public final class ChannelListQuery {
    /** One page of my channels, or the error. */
    public interface Handler {
        void onResult(List<e2> channels, SendBirdException e);
    }

    public void next(final Handler handler) {
        e.i.a.f.a(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<e2> channels = new ArrayList<>();
                SendBirdException error = null;
                try {
                    for (i json : ChannelFactory.getInstance().getMyGroupChannels()) {
                        channels.add((e2) CacheManager.Holder.INSTANCE.createChannel(BaseChannel.ChannelType.GROUP, json, false));
                    }
                } catch (SendBirdException e) {
                    error = e;
                }
                final List<e2> result = error == null ? channels : null;
                final SendBirdException failure = error;
                DatabaseHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onResult(result, failure);
                    }
                });
                return failure == null;
            }
        });
    }
}
