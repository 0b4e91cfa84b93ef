/*
 * Callback contract with two methods, each given a channel and a message.
 */
package app.channel;

public interface MessageEventListener {

    void onMessageAdded(BaseChannel channel, BaseMessage message);

    void onMessageUpdated(BaseChannel channel, BaseMessage message);
}
