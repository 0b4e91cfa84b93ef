package app.channel;

import com.sendbird.android.SendBirdException;

import e.i.a.e5.a.a.a.h;
import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved SendBird SDK: a group (members-only) chat channel, read from and
 * written to the SDK's channel JSON. Every group channel the stand-in makes is an e2, the minified
 * name some callers use. The fields are set in updateFromJson, which the base constructor runs,
 * so they carry no initialisers.
 */
public class GroupChannel extends BaseChannel {
    public String customType;
    public boolean isSuper;
    public boolean isPublic;
    public boolean isDistinct;
    public int memberCount;
    public int unreadMessageCount;
    public p2.a myMemberState;
    public e2.k myPushTriggerOption;
    public BaseMessage lastMessage;
    public List<p2> members;

    public interface ChannelCallback {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface ChannelListCallback {
        void onResult(GroupChannel channel, boolean hasNext, SendBirdException e);
    }

    public interface ResetHistoryHandler {
        void onResult(SendBirdException e);
    }

    /** Result of sending a text message: the message as the host stored it, or the error. */
    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    /** Result of a change to the channel (push preference, hiding). */
    public interface ChannelChangeHandler {
        void onResult(SendBirdException e);
    }

    public GroupChannel(i json) {
        super(json);
    }

    @Override
    public void updateFromJson(i json) {
        super.updateFromJson(json);
        k obj = json.C();
        customType = BaseMessage.string(obj, "custom_type");
        isSuper = flag(obj, "is_super");
        isPublic = flag(obj, "is_public");
        isDistinct = flag(obj, "is_distinct");
        unreadMessageCount = (int) BaseMessage.number(obj, "unread_message_count");
        myMemberState = p2.a.fromValue(BaseMessage.string(obj, "my_member_state"));
        e2.k option = e2.k.DEFAULT;
        for (e2.k candidate : e2.k.values()) {
            if (candidate.name().equalsIgnoreCase(BaseMessage.string(obj, "push_trigger_option"))) {
                option = candidate;
            }
        }
        myPushTriggerOption = option;
        List<p2> list = new ArrayList<>();
        if (obj.has("members") && obj.get("members").isJsonArray()) {
            for (i member : obj.get("members").A()) {
                list.add(p2.fromJson(member));
            }
        }
        members = list;
        memberCount = obj.has("member_count") ? (int) BaseMessage.number(obj, "member_count") : list.size();
        lastMessage = obj.has("last_message") && obj.get("last_message").isJsonObject()
                ? BaseMessage.fromJson(obj.get("last_message").C(), getUrl(), ChannelType.GROUP) : null;
    }

    @Override
    public i toJson() {
        k obj = super.toJson().C();
        obj.addProperty("channel_type", ChannelType.GROUP.getValue());
        obj.addProperty("custom_type", customType);
        obj.addProperty("is_super", isSuper);
        obj.addProperty("is_public", isPublic);
        obj.addProperty("is_distinct", isDistinct);
        obj.addProperty("member_count", memberCount);
        obj.addProperty("unread_message_count", unreadMessageCount);
        obj.addProperty("my_member_state", myMemberState.value);
        obj.addProperty("push_trigger_option", myPushTriggerOption.name().toLowerCase());
        h array = new h();
        for (p2 member : members) {
            array.add(member.toJson());
        }
        obj.add("members", array);
        if (lastMessage != null) {
            obj.add("last_message", lastMessage.toJson());
        }
        return obj;
    }

    /**
     * Sends a text message to the channel; the handler hears the result on the main thread. The
     * host echoes the sent message to the handlers registered for the channel, as it does for
     * messages from the other members.
     */
    public void sendUserMessage(final String text, final SendUserMessageHandler handler) {
        final String url = getUrl();
        e.i.a.f.a(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                UserMessage sent = null;
                SendBirdException error = null;
                try {
                    sent = new UserMessage(ChannelFactory.getInstance().sendMessage(url, text));
                } catch (SendBirdException e) {
                    error = e;
                }
                final UserMessage message = sent;
                final SendBirdException failure = error;
                DatabaseHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onSent(message, failure);
                        DatabaseHolder.ChannelHandler listener = message == null ? null : DatabaseHolder.channelHandlers.get(url);
                        if (listener != null) {
                            listener.onMessageReceived(GroupChannel.this, message);
                        }
                    }
                });
                return failure == null;
            }
        });
    }

    /** Mutes (OFF) or unmutes (DEFAULT) the channel for me; the channel is updated from the answer. */
    public void setMyPushTriggerOption(final e2.k option, final ChannelChangeHandler handler) {
        change(new java.util.concurrent.Callable<i>() {
            @Override
            public i call() throws SendBirdException {
                return ChannelFactory.getInstance().setPushTriggerOption(getUrl(), option.name().toLowerCase());
            }
        }, handler);
    }

    /** Hides the channel from my list and clears its messages for me, until a new message arrives. */
    public void hide(final ChannelChangeHandler handler) {
        change(new java.util.concurrent.Callable<i>() {
            @Override
            public i call() throws SendBirdException {
                return ChannelFactory.getInstance().hide(getUrl());
            }
        }, handler);
    }

    private void change(final java.util.concurrent.Callable<i> request, final ChannelChangeHandler handler) {
        e.i.a.f.a(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                SendBirdException error = null;
                try {
                    updateFromJson(request.call());
                } catch (Exception e) {
                    error = e instanceof SendBirdException ? (SendBirdException) e : new SendBirdException(e);
                }
                final SendBirdException failure = error;
                DatabaseHolder.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.onResult(failure);
                    }
                });
                return failure == null;
            }
        });
    }

    public boolean isFrozen() {
        return freeze;
    }

    private static boolean flag(k obj, String key) {
        return obj.has(key) && !obj.get(key).isJsonNull() && obj.get(key).getAsBoolean();
    }
}
