package app.channel;

import e.i.a.e5.a.a.a.i;

/**
 * Stand-in for the unserved SendBird SDK: one command from the chat socket, its kind and its JSON
 * payload.
 */
public final class ChatCommand {
    public final CommandType type;
    private final i payload;

    public ChatCommand(CommandType type, i payload) {
        this.type = type;
        this.payload = payload;
    }

    public i payload() {
        return payload;
    }

    /** The channel the command is about, or "" when the payload names none. */
    public String channelUrl() {
        if (payload != null && payload.isJsonObject() && payload.C().has("channel_url")) {
            return payload.C().get("channel_url").getAsString();
        }
        return "";
    }
}
