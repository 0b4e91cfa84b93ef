/*
 * Sends a reset-user-history request for one channel, applies the response to that channel and
 * returns it; onComplete hands only the error on to the handler.
 */
package app.channel;

import com.sendbird.android.SendBirdException;

/**
 * 대화방의 사용자 기록을 초기화하는 서버 요청 Callable.
 */
public class ResetHistoryTask extends CompletionHandler {

    public final GroupChannel channel;
    public final GroupChannel.ResetHistoryHandler handler;


    public ResetHistoryTask(GroupChannel channel, GroupChannel.ResetHistoryHandler handler) {
        this.channel = channel;
        this.handler = handler;
    }

    @Override
    public void onComplete(Object obj, SendBirdException error) {
        e.i.a.e5.a.a.a.i result = (e.i.a.e5.a.a.a.i) obj;
        // The handler is optional; with a null handler the outcome is dropped.
        if (handler != null) {
            handler.onResult(error);
        }
    }

    @Override
    public Object call() throws Exception {
        ChannelFactory factory = ChannelFactory.getInstance();
        String url = channel.getUrl();
        // The channel URL is encoded before being placed into the endpoint template.
        e.i.a.e5.a.a.a.i result
                = factory.request(String.format(ApiEndpoint.GROUPCHANNELS_CHANNELURL_RESETUSERHISTORY.getUrl(), ApiEndpoint.encode(url)), new e.i.a.e5.a.a.a.k());
        channel.updateFromJson(result);
        return result;
    }
}
