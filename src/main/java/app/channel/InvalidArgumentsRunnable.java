/*
 * Reports a failure to a GroupChannelCallback: run passes null lists, false for hasNext, a null
 * token and a SendBirdException built from the fixed message and code.
 */
package app.channel;

import com.sendbird.android.SendBirdException;

/**
 * 잘못된 파라메터 오류를 리스너에게 전달하는 Runnable.
 */
public final class InvalidArgumentsRunnable implements Runnable {

    public final DatabaseHolder.GroupChannelCallback listener;



    public InvalidArgumentsRunnable(DatabaseHolder.GroupChannelCallback listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(null, null, false, null, new SendBirdException("Invalid arguments.", 800110));
    }
}
