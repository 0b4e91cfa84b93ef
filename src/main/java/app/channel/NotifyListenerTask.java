/*
 * Delivers one channel to whatever handler its owning GroupChannelCreateTask holds, choosing the
 * callback form by the handler's type.
 */
package app.channel;

/**
 * 리스너에게 대화방 결과를 전달하는 작업
 */
public class NotifyListenerTask implements Runnable {

    public final GroupChannelCreateTask owner;
    public final GroupChannel channel;
    public final boolean hasNext;



    public NotifyListenerTask(GroupChannelCreateTask owner, GroupChannel channel, boolean hasNext) {
        this.owner = owner;
        this.channel = channel;
        this.hasNext = hasNext;
    }

    @Override
    public void run() {
        // The handler is read when run executes, not when the task is built. A handler of neither
        // type, or null, receives nothing.
        Object handler = owner.handler;
        if (handler instanceof GroupChannel.ChannelCallback) {
            ((GroupChannel.ChannelCallback) handler).onResult(channel, null);
        } else if (handler instanceof GroupChannel.ChannelListCallback) {
            ((GroupChannel.ChannelListCallback) handler).onResult(channel, hasNext, null);
        }
    }
}
