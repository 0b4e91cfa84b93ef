package app.channel;

import com.sendbird.android.SendBirdException;

/**
 * Stand-in for the unserved SendBird SDK: the minified runnable an invitation without users
 * becomes; it reports "Invalid arguments." to the handler.
 */
public final class s1 implements Runnable {
    public final e2 channel;
    public final e2.g handler;

    public s1(e2 channel, e2.g handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void run() {
        if (handler != null) {
            handler.a(new SendBirdException("Invalid arguments.", 800110));
        }
    }
}
