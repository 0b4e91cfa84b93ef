package app.channel;

import android.os.Handler;
import android.os.Looper;

import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the unserved SendBird SDK: its main entry (SendBird) as the vendored code names it.
 * Results reach callers on the main thread (post); channel handlers are kept by id; the push token
 * is kept in memory (there is no push server).
 */
public final class DatabaseHolder {
    /** Ephemeral channels (no stored history) are not supported by this host. */
    public static boolean isEphemeralSupported = false;

    static final Map<String, ChannelHandler> channelHandlers = new ConcurrentHashMap<>();
    static final List<String> pushTokens = new ArrayList<>();

    private DatabaseHolder() {
    }

    /** A result passed back to a caller through the SDK's callbacks. */
    public interface InternalResultListener extends app.core.callback.ResultListener {
    }

    /** Told when a cached channel changes. */
    public interface Listener {
        void onChanged(BaseChannel channel);
    }

    /** One page of a channel list: the channels, their URLs, whether more follow, the next token. */
    public interface GroupChannelCallback {
        void onResult(List<GroupChannel> channels, List<String> channelUrls, boolean hasNext, String token, SendBirdException e);
    }

    /** One page of member changes: users added and removed, whether it was a refresh, the token. */
    public interface MemberListCallback {
        void onResult(List added, List removed, boolean isRefresh, String token, SendBirdException e);
    }

    /** A member query and the callback its pages go to. */
    public static final class MemberQuery {
        public final MemberListCallback callback;

        public MemberQuery(MemberListCallback callback) {
            this.callback = callback;
        }
    }

    /** Receives the events of the channels it is registered for. */
    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);
    }

    /** Told whether a push token was registered. */
    public interface PushTokenHandler {
        void onRegistered(SendBirdException e);
    }

    /** Told whether connecting to the chat host worked. */
    public interface ConnectHandler {
        void onConnected(SendBirdException e);
    }

    /**
     * Connects as the user with the chat token the app's backend issued: every later call of the
     * SDK is made for this user. The handler hears the result on the main thread.
     */
    public static void connect(String userId, String accessToken, final ConnectHandler handler) {
        final SendBirdException error = userId == null || userId.length() == 0 || accessToken == null || accessToken.length() == 0
                ? new SendBirdException("Invalid arguments.", 800110) : null;
        if (error == null) {
            ChannelFactory.getInstance().connect(userId, accessToken);
        }
        post(new Runnable() {
            @Override
            public void run() {
                handler.onConnected(error);
            }
        });
    }

    /** The connected user's id ("" before connecting). */
    public static String currentUserId() {
        return ChannelFactory.getInstance().currentUserId();
    }

    /** Runs the runnable on the main thread. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void addChannelHandler(String id, ChannelHandler handler) {
        if (id != null && id.length() != 0 && handler != null) {
            channelHandlers.put(id, handler);
        }
    }

    public static void removeChannelHandler(String id) {
        if (id != null && id.length() != 0) {
            channelHandlers.remove(id);
        }
    }

    /** Registers the device's push token for the current user. */
    public static void registerToken(final String token, final PushTokenHandler handler) {
        final SendBirdException error;
        synchronized (pushTokens) {
            if (token == null || token.length() == 0) {
                error = new SendBirdException("Invalid arguments.", 800110);
            } else {
                error = null;
                if (!pushTokens.contains(token)) {
                    pushTokens.add(token);
                }
            }
        }
        if (handler != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    handler.onRegistered(error);
                }
            });
        }
    }
}
