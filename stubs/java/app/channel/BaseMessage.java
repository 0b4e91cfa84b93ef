/*
 * Builds a chat message from its JSON object, using "" and 0 for absent or null keys, SUCCEEDED
 * for an unknown sending status and no sender without a user object, and writes it back out with
 * the type always ADMM.
 */
package app.channel;

import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;

import java.util.Collections;

/**
 * Stand-in for the unserved SendBird SDK: the message every chat message type extends, read from
 * and written to the SDK's message JSON (what the chat cache stores). type "MESG" is a
 * UserMessage, "FILE" a PostActionEvent, anything else an admin message of this class.
 */
public class BaseMessage implements v {
    public final String channelUrl;
    public final BaseChannel.ChannelType channelType;
    public final long messageId;
    public final String requestId;
    public final long createdAt;
    public final long updatedAt;
    public final String customType;
    public final long parentMessageId;
    public final boolean sentFromThread;
    public final String message;
    public final p2 sender;
    public final SendingStatus sendingStatus;

    /** The state of a message on its way to the server; value is its text in the JSON. */
    public enum SendingStatus {
        NONE("none"),
        PENDING("pending"),
        FAILED("failed"),
        SUCCEEDED("succeeded"),
        CANCELED("canceled");

        public final String value;

        SendingStatus(String value) {
            this.value = value;
        }
    }

    public BaseMessage(i element) {
        k json = element.C();
        channelUrl = string(json, "channel_url");
        channelType = BaseChannel.ChannelType.Companion.fromValue(string(json, "channel_type"));
        messageId = number(json, "message_id");
        requestId = string(json, "request_id");
        createdAt = number(json, "created_at");
        updatedAt = number(json, "updated_at");
        customType = string(json, "custom_type");
        parentMessageId = number(json, "parent_message_id");
        sentFromThread = json.has("sent_from_thread") && json.get("sent_from_thread").getAsBoolean();
        message = string(json, "message");
        sender = json.has("user") && json.get("user").isJsonObject() ? p2.fromJson(json.get("user")) : null;
        SendingStatus status = SendingStatus.SUCCEEDED;
        for (SendingStatus candidate : SendingStatus.values()) {
            if (candidate.value.equals(string(json, "sending_status"))) {
                status = candidate;
            }
        }
        sendingStatus = status;
    }

    /** Builds the message of the type its JSON names, for the given channel. */
    public static BaseMessage fromJson(k json, String channelUrl, BaseChannel.ChannelType channelType) {
        json.addProperty("channel_url", channelUrl);
        json.addProperty("channel_type", channelType.getValue());
        String type = string(json, "type");
        if ("MESG".equals(type)) {
            return new UserMessage(json);
        }
        if ("FILE".equals(type)) {
            return new PostActionEvent(json);
        }
        return new BaseMessage(json);
    }

    public i toJson() {
        k json = new k();
        json.addProperty("type", "ADMM");
        json.addProperty("channel_url", channelUrl);
        json.addProperty("channel_type", channelType.getValue());
        json.addProperty("message_id", messageId);
        json.addProperty("request_id", requestId);
        json.addProperty("created_at", createdAt);
        json.addProperty("updated_at", updatedAt);
        json.addProperty("custom_type", customType);
        json.addProperty("parent_message_id", parentMessageId);
        json.addProperty("sent_from_thread", sentFromThread);
        json.addProperty("message", message);
        json.addProperty("sending_status", sendingStatus.value);
        if (sender != null) {
            json.add("user", sender.toJson());
        }
        return json;
    }

    /**
     * Always gives "" in this stub, even when the JSON had a request_id, unlike SendBird, which
     * returns the message's request id.
     */
    public String getRequestId() {
        return "";
    }

    public SendingStatus getSendingStatus() {
        return sendingStatus;
    }

    public p2 getSender() {
        return sender;
    }

    /** The time the message was sent, in milliseconds. */
    public long getTimestamp() {
        return createdAt;
    }

    @Override
    public long getC() {
        return messageId;
    }

    @Override
    public long getK() {
        return createdAt;
    }

    @Override
    public String g() {
        return message;
    }

    @Override
    public p2 i() {
        return sender != null ? sender : new p2("", "", "", Collections.<String, String>emptyMap(), false, p2.a.NONE);
    }

    @Override
    public String toString() {
        return "BaseMessage{channelUrl='" + channelUrl + "', messageId=" + messageId + ", createdAt=" + createdAt
                + ", message='" + message + "'}";
    }

    static String string(k json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    static long number(k json, String key) {
        return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsLong() : 0L;
    }
}
