package app.channel;

import com.sendbird.android.SendBirdException;

import e.i.a.e5.a.a.a.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the unserved SendBird SDK: the minified query for a channel's earlier messages.
 * Each load (a) gives the page sent before the oldest one loaded so far; e_5 is the page size,
 * f_3 whether pages come newest first.
 */
public final class q3 {
    public final BaseChannel channel;
    public int e_5 = 30;
    public boolean f_3 = false;
    private long oldestLoaded = Long.MAX_VALUE;

    /** Receives one page of messages, or the error. */
    public interface b {
        void a(List<v> messages, SendBirdException e);
    }

    public q3(BaseChannel channel) {
        this.channel = channel;
    }

    public void a(final int limit, final boolean reverse, final b handler) {
        e.i.a.f.a(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<v> page = new ArrayList<>();
                SendBirdException error = null;
                try {
                    long before;
                    synchronized (q3.this) {
                        before = oldestLoaded;
                    }
                    for (k json : ChannelFactory.getInstance().loadMessages(channel.getUrl(), before, limit, reverse)) {
                        BaseMessage message = BaseMessage.fromJson(json, channel.getUrl(), channel.getChannelType());
                        page.add(message);
                        synchronized (q3.this) {
                            oldestLoaded = Math.min(oldestLoaded, message.createdAt);
                        }
                    }
                } catch (SendBirdException e) {
                    error = e;
                }
                final List<v> result = error == null ? page : null;
                final SendBirdException failure = error;
                DatabaseHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.a(result, failure);
                    }
                });
                return failure == null;
            }
        });
    }
}
