package app.channel;

import com.sendbird.android.BaseCollection;

/**
 * Stand-in for the unserved SendBird SDK: the minified channel handler a collection registers; a
 * message received in a group channel reaches the collection's message hook.
 */
public final class u extends DatabaseHolder.ChannelHandler {
    public final BaseCollection collection;

    public u(BaseCollection collection) {
        this.collection = collection;
    }

    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
        if (channel instanceof e2) {
            collection.l(e.i.a.c5.d.EVENT_MESSAGE_RECEIVED, (e2) channel, message);
        }
    }
}
