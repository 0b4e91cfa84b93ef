package app.channel;

import com.sendbird.android.SendBirdException;

import e.i.a.e5.a.a.a.i;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Stand-in for the unserved SendBird SDK: the minified GroupChannel the vendored code uses, a
 * GroupChannel read through its minified members (w = last message, b_4 = name, s = unread count,
 * a_4 = URL, G = push trigger option, A = created-at millis, k() = members), with its callback
 * types and i(url, handler), which loads a channel from the chat host. G and A are fields, set
 * with the rest of the channel in updateFromJson.
 */
public class e2 extends GroupChannel {
    public k G;
    public long A;

    /** Which messages push a notification to me; OFF means the channel is muted. */
    public enum k { ALL, OFF, MENTION_ONLY, DEFAULT }

    /** Result of loading a channel. */
    public interface f {
        void a(e2 channel, SendBirdException e);
    }

    /** Result of accepting an invitation. */
    public interface b {
        void a(SendBirdException e);
    }

    /** Result of declining an invitation. */
    public interface e_2 {
        void a(SendBirdException e);
    }

    /** Result of inviting members. */
    public interface g {
        void a(SendBirdException e);
    }

    public e2(i json) {
        super(json);
    }

    @Override
    public void updateFromJson(i json) {
        super.updateFromJson(json);
        G = myPushTriggerOption;
        A = getCreatedAt();
    }

    public v getW() {
        return lastMessage;
    }

    public String getB_4() {
        return getName();
    }

    public int getS() {
        return unreadMessageCount;
    }

    public String getA_4() {
        return getUrl();
    }

    public List<p2> k() {
        return members;
    }

    /** Loads the channel with this URL on the task queue; the handler runs on the main thread. */
    public static void i(final String url, final f handler) {
        e.i.a.f.a(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                e2 channel = null;
                SendBirdException error = null;
                try {
                    channel = (e2) CacheManager.Holder.INSTANCE.createChannel(BaseChannel.ChannelType.GROUP,
                            ChannelFactory.getInstance().getGroupChannelJson(url, true), false);
                } catch (SendBirdException e) {
                    error = e;
                }
                final e2 result = channel;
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
