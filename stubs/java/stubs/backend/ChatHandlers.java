// Stand-in for the chat server (SendBird's platform API as the chat SDK stand-in calls it, under
// chat/v3/) and the core API's message invites; see StubBackend.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Group channels and their messages, kept in memory from the seed's "chat" ({"channels": [{"url",
 * "name", "members": [{"user_id", "state"}], "messages": [{"user_id", "message", "created_at"}]}]}).
 * Chat users are profile ids; a call is made for the user whose chat token (POST
 * api/v1/sendbird_tokens) it carries as "Authorization: Bearer <token>". Each channel is answered
 * as that user sees it: my_member_state, push_trigger_option, unread_message_count (others'
 * messages since the user last read), last_message. A member blocked by another member of the
 * channel, or blocking one, cannot send there (error 900100). Errors are {"error", "message",
 * "code"}.
 */
final class ChatHandlers {
    static final int BLOCKED = 900100;

    private final Store store;
    private final Views views;
    private final Map<String, JsonObject> channels = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> messages = new LinkedHashMap<>();
    private long lastMessageId = 0;
    private long lastChannelId = 0;

    ChatHandlers(Store store, Views views, JsonObject seed, String baseUrl) {
        this.store = store;
        this.views = views;
        JsonObject chat = seed.getAsJsonObject("chat");
        if (chat == null) {
            return;
        }
        for (JsonElement element : Store.expand(chat.getAsJsonArray("channels"), baseUrl).getAsJsonArray()) {
            JsonObject seeded = element.getAsJsonObject();
            JsonObject channel = newChannel(Store.text(seeded.get("url")), Store.text(seeded.get("name")), true);
            for (JsonElement member : seeded.getAsJsonArray("members")) {
                addMember(channel, Store.text(member.getAsJsonObject().get("user_id")),
                        Store.text(member.getAsJsonObject().get("state")));
            }
            for (JsonElement message : seeded.getAsJsonArray("messages")) {
                JsonObject text = message.getAsJsonObject();
                addMessage(channel, Store.text(text.get("user_id")), Store.text(text.get("message")),
                        Store.instant(Store.text(text.get("created_at"))).toEpochMilli());
            }
        }
    }

    // Chat API

    /**
     * GET chat/v3/users/me/my_group_channels: the channels I joined or am invited to that have a
     * message for me, newest message first.
     */
    Reply myChannels(Call call) {
        String me = user(call);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject channel : channels.values()) {
            JsonObject member = member(channel, me);
            if (member != null && !"none".equals(Store.text(member.get("state"))) && !member.get("hidden").getAsBoolean()) {
                JsonObject presented = present(channel, me);
                if (presented.has("last_message")) {
                    mine.add(presented);
                }
            }
        }
        mine.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        JsonArray list = new JsonArray();
        mine.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("channels", list);
        // The list comes back in one page with an empty next token and no limit applied, whereas
        // SendBird pages the channel list by its limit parameter and returns a token for the next
        // page while more channels remain.
        answer.addProperty("next", "");
        return Reply.json(200, answer);
    }

    /**
     * POST chat/v3/group_channels: a channel of user_ids (and me, joined); a distinct channel of the
     * same users that exists is answered instead, with is_created false.
     */
    Reply create(Call call) {
        String me = user(call);
        JsonObject body = call.json();
        List<String> users = new ArrayList<>();
        users.add(me);
        for (String key : new String[] {"user_ids", "operator_ids"}) {
            if (body.has(key) && body.get(key).isJsonArray()) {
                for (JsonElement id : body.getAsJsonArray(key)) {
                    if (!users.contains(id.getAsString())) {
                        users.add(id.getAsString());
                    }
                }
            }
        }
        boolean distinct = body.has("is_distinct") && body.get("is_distinct").getAsBoolean();
        String url = Store.text(body.get("channel_url"));
        if (distinct) {
            for (JsonObject existing : channels.values()) {
                if (existing.get("is_distinct").getAsBoolean() && memberIds(existing).containsAll(users)
                        && users.containsAll(memberIds(existing))) {
                    return created(existing, me, false);
                }
            }
        }
        if (url != null && channels.containsKey(url)) {
            if (member(channels.get(url), me) == null) {
                throw fail(403, 400108, "You are not a member of this channel.");
            }
            return created(channels.get(url), me, false);
        }
        JsonObject channel = newChannel(url, Store.text(body.get("name")), distinct);
        channel.addProperty("cover_url", orEmpty(Store.text(body.get("cover_url"))));
        channel.addProperty("data", orEmpty(Store.text(body.get("data"))));
        channel.addProperty("custom_type", orEmpty(Store.text(body.get("custom_type"))));
        for (String user : users) {
            addMember(channel, user, "joined");
        }
        return created(channel, me, true);
    }

    /** GET chat/v3/group_channels/{url}. */
    Reply show(Call call) {
        String me = user(call);
        return Reply.json(200, present(channel(call, me), me));
    }

    /** PUT chat/v3/group_channels/{url}/invite: user_ids become invited members (members stay as they are). */
    Reply invite(Call call) {
        String me = user(call);
        JsonObject channel = channel(call, me);
        for (JsonElement id : call.json().getAsJsonArray("user_ids")) {
            if (member(channel, id.getAsString()) == null) {
                addMember(channel, id.getAsString(), "invited");
            }
        }
        return Reply.json(200, present(channel, me));
    }

    /** PUT chat/v3/group_channels/{url}/accept and /decline: my answer to an invitation. */
    Reply answerInvitation(Call call) {
        String me = user(call);
        JsonObject channel = channel(call, me);
        JsonObject member = member(channel, me);
        if (!"invited".equals(Store.text(member.get("state")))) {
            throw fail(400, 400201, "Not invited to this channel.");
        }
        boolean accept = "accept".equals(lastSegment(call));
        member.addProperty("state", accept ? "joined" : "none");
        return Reply.json(200, present(channel, me));
    }

    /** PUT chat/v3/group_channels/{url}/push_preference: push_trigger_option "off" mutes the channel for me. */
    Reply pushPreference(Call call) {
        String me = user(call);
        JsonObject channel = channel(call, me);
        String option = Store.text(call.json().get("push_trigger_option"));
        member(channel, me).addProperty("push_trigger_option", option == null ? "default" : option);
        return Reply.json(200, present(channel, me));
    }

    /**
     * PUT chat/v3/group_channels/{url}/reset_user_history and /hide: the messages so far are gone
     * for me (hidden also leaves my channel list until a new message arrives).
     */
    Reply clear(Call call) {
        String me = user(call);
        JsonObject channel = channel(call, me);
        JsonObject member = member(channel, me);
        member.addProperty("cleared_at", System.currentTimeMillis());
        member.addProperty("read_at", System.currentTimeMillis());
        if ("hide".equals(lastSegment(call))) {
            member.addProperty("hidden", true);
        }
        return Reply.json(200, present(channel, me));
    }

    /**
     * GET chat/v3/group_channels/{url}/messages?message_ts=&prev_limit=&reverse=: up to prev_limit
     * of the messages I can see sent before message_ts, oldest first (newest first when reversed);
     * reading them marks the channel read.
     */
    Reply messages(Call call) {
        String me = user(call);
        JsonObject channel = channel(call, me);
        JsonObject member = member(channel, me);
        String ts = call.query("message_ts");
        long before = ts == null ? Long.MAX_VALUE : Long.parseLong(ts);
        Integer limit = call.intQuery("prev_limit");
        List<JsonObject> stored = messages.get(Store.text(channel.get("channel_url")));
        List<JsonObject> page = new ArrayList<>();
        for (int index = stored.size() - 1; index >= 0 && (limit == null || page.size() < limit); index--) {
            JsonObject message = stored.get(index);
            long created = message.get("created_at").getAsLong();
            if (created < before && created > member.get("cleared_at").getAsLong()) {
                page.add(0, message(message));
            }
        }
        if ("true".equals(call.query("reverse"))) {
            java.util.Collections.reverse(page);
        }
        member.addProperty("read_at", System.currentTimeMillis());
        JsonArray list = new JsonArray();
        page.forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("messages", list);
        return Reply.json(200, answer);
    }

    /** POST chat/v3/group_channels/{url}/messages: my text message; refused where blocking stands between members. */
    Reply send(Call call) {
        String me = user(call);
        JsonObject channel = channel(call, me);
        if (!"joined".equals(Store.text(member(channel, me).get("state")))) {
            throw fail(403, 400108, "Join the channel before sending to it.");
        }
        for (String other : memberIds(channel)) {
            if (!other.equals(me) && (blocks(other, me) || blocks(me, other))) {
                throw fail(403, BLOCKED, "The message cannot be sent: one of you has blocked the other.");
            }
        }
        String text = Store.text(call.json().get("message"));
        if (text == null || text.trim().isEmpty()) {
            throw fail(400, 400111, "The message is empty.");
        }
        JsonObject message = addMessage(channel, me, text, System.currentTimeMillis());
        member(channel, me).addProperty("read_at", message.get("created_at").getAsLong());
        return Reply.json(200, message(message));
    }

    // Core API

    /**
     * POST api/v1/message_invites: the sender asks receiver_ids to chat in one of the sender's
     * channels. A member connected to the sender joins at once; anyone else is invited, which is a
     * message request they accept or decline.
     */
    Reply messageInvites(Call call) {
        JsonObject data = call.data();
        String sender = views.profileId(call.member);
        JsonObject channel = channels.get(Store.string(data, "channel_url"));
        if (channel == null || member(channel, sender) == null) {
            throw Reply.fail(422, "UNKNOWN_CHANNEL", "You can only invite to your own chats.");
        }
        JsonArray receivers = Store.attributes(data).getAsJsonArray("receiver_ids");
        for (JsonElement id : receivers == null ? new JsonArray() : receivers) {
            String receiver = id.getAsString();
            if (store.get("profiles", receiver) == null) {
                throw Reply.fail(422, "UNKNOWN_MEMBER", "There is no such member.");
            }
            JsonObject member = member(channel, receiver);
            if (member == null) {
                member = addMember(channel, receiver, "invited");
            }
            if (!views.between("mutual_connections", sender, receiver, false).isEmpty() && !"joined".equals(Store.text(member.get("state")))) {
                member.addProperty("state", "joined");
            }
            member.addProperty("hidden", false);
        }
        JsonObject invite = store.create("message_invites", call.member.accountId, Store.attributes(data), null);
        JsonObject document = new JsonObject();
        invite.remove("owner");
        document.add("data", invite);
        return Reply.jsonApi(201, document);
    }

    // Channels and members

    private JsonObject newChannel(String url, String name, boolean distinct) {
        JsonObject channel = new JsonObject();
        String channelUrl = url != null && !url.isEmpty() ? url : "sendbird_group_channel_" + ++lastChannelId;
        channel.addProperty("channel_url", channelUrl);
        channel.addProperty("name", orEmpty(name));
        channel.addProperty("created_at", Instant.now().getEpochSecond());
        channel.addProperty("is_distinct", distinct);
        channel.add("members", new JsonArray());
        channels.put(channelUrl, channel);
        messages.put(channelUrl, new ArrayList<>());
        return channel;
    }

    private static JsonObject addMember(JsonObject channel, String userId, String state) {
        JsonObject member = new JsonObject();
        member.addProperty("user_id", userId);
        member.addProperty("state", state);
        member.addProperty("push_trigger_option", "default");
        member.addProperty("hidden", false);
        member.addProperty("read_at", 0L);
        member.addProperty("cleared_at", 0L);
        channel.getAsJsonArray("members").add(member);
        return member;
    }

    private JsonObject addMessage(JsonObject channel, String userId, String text, long createdAt) {
        JsonObject message = new JsonObject();
        message.addProperty("message_id", ++lastMessageId);
        message.addProperty("channel_url", Store.text(channel.get("channel_url")));
        message.addProperty("user_id", userId);
        message.addProperty("message", text);
        message.addProperty("created_at", createdAt);
        messages.get(Store.text(channel.get("channel_url"))).add(message);
        for (JsonElement member : channel.getAsJsonArray("members")) {
            member.getAsJsonObject().addProperty("hidden", false);
        }
        return message;
    }

    private static JsonObject member(JsonObject channel, String userId) {
        for (JsonElement member : channel.getAsJsonArray("members")) {
            if (member.getAsJsonObject().get("user_id").getAsString().equals(userId)) {
                return member.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> memberIds(JsonObject channel) {
        List<String> ids = new ArrayList<>();
        for (JsonElement member : channel.getAsJsonArray("members")) {
            if (!"none".equals(member.getAsJsonObject().get("state").getAsString())) {
                ids.add(member.getAsJsonObject().get("user_id").getAsString());
            }
        }
        return ids;
    }

    /** The channel of the call's url that I am (or was asked to be) a member of, else 400201. */
    private JsonObject channel(Call call, String me) {
        JsonObject channel = channels.get(call.param("url"));
        if (channel == null || member(channel, me) == null) {
            throw fail(404, 400201, "Channel not found: " + call.param("url"));
        }
        return channel;
    }

    /** The channel as I see it, in the chat SDK's channel JSON. */
    private JsonObject present(JsonObject channel, String me) {
        JsonObject member = member(channel, me);
        JsonObject answer = new JsonObject();
        for (String key : new String[] {"channel_url", "name", "created_at", "is_distinct", "cover_url", "data", "custom_type"}) {
            if (channel.has(key)) {
                answer.add(key, channel.get(key));
            }
        }
        answer.addProperty("channel_type", "group");
        answer.addProperty("my_member_state", Store.text(member.get("state")));
        answer.addProperty("push_trigger_option", Store.text(member.get("push_trigger_option")));
        int unread = 0;
        JsonObject last = null;
        for (JsonObject message : messages.get(Store.text(channel.get("channel_url")))) {
            long created = message.get("created_at").getAsLong();
            if (created > member.get("cleared_at").getAsLong()) {
                last = message;
                if (!me.equals(Store.text(message.get("user_id"))) && created > member.get("read_at").getAsLong()) {
                    unread++;
                }
            }
        }
        answer.addProperty("unread_message_count", unread);
        if (last != null) {
            answer.add("last_message", message(last));
        }
        JsonArray members = new JsonArray();
        for (JsonElement element : channel.getAsJsonArray("members")) {
            JsonObject user = user(Store.text(element.getAsJsonObject().get("user_id")));
            user.addProperty("state", Store.text(element.getAsJsonObject().get("state")));
            members.add(user);
        }
        answer.add("members", members);
        answer.addProperty("member_count", members.size());
        return answer;
    }

    private Reply created(JsonObject channel, String me, boolean created) {
        JsonObject answer = present(channel, me);
        answer.addProperty("is_created", created);
        return Reply.json(200, answer);
    }

    private JsonObject message(JsonObject stored) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "MESG");
        message.add("message_id", stored.get("message_id"));
        message.add("channel_url", stored.get("channel_url"));
        message.addProperty("channel_type", "group");
        message.add("message", stored.get("message"));
        message.add("created_at", stored.get("created_at"));
        message.add("updated_at", stored.get("created_at"));
        message.add("user", user(Store.text(stored.get("user_id"))));
        return message;
    }

    /** A chat user from their profile: nickname the first name, last_name in metadata, the photo. */
    private JsonObject user(String profileId) {
        JsonObject profile = store.get("profiles", profileId);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", profileId);
        user.addProperty("nickname", profile == null ? profileId : orEmpty(Store.string(profile, "first_name")));
        user.addProperty("profile_url", profile == null ? "" : orEmpty(Store.string(profile, "image_url")));
        // Users are always reported offline here, whereas SendBird sets is_online from whether the
        // user is currently connected.
        user.addProperty("is_online", false);
        JsonObject metadata = new JsonObject();
        metadata.addProperty("last_name", profile == null ? "" : orEmpty(Store.string(profile, "last_name")));
        user.add("metadata", metadata);
        return user;
    }

    private static long lastActivity(JsonObject channel) {
        return channel.has("last_message") ? channel.getAsJsonObject("last_message").get("created_at").getAsLong()
                : channel.get("created_at").getAsLong() * 1000;
    }

    // Who the call is for, and the members' relations

    /** The chat user whose token the call carries, else 401. */
    private String user(Call call) {
        String token = call.authorization == null ? "" : call.authorization.replaceFirst("^Bearer ", "").trim();
        for (JsonObject issued : store.all("sendbird_tokens")) {
            if (token.equals(Store.string(issued, "token"))) {
                return Store.string(issued, "user_id");
            }
        }
        throw fail(401, 400302, "Connect to the chat with a valid token first.");
    }

    /** Whether the member of this profile has blocked the other profile. */
    private boolean blocks(String profileId, String otherProfileId) {
        JsonObject profile = store.get("profiles", profileId);
        JsonObject blocked = profile == null ? null : store.get("blocked_members", Store.oneId(profile, "account"));
        if (blocked != null) {
            for (JsonObject linkage : Store.linkages(blocked, "members")) {
                if (otherProfileId.equals(Store.id(linkage))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String lastSegment(Call call) {
        return call.path.get(call.path.size() - 1);
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Reply.Failure fail(int status, int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", true);
        error.addProperty("message", message);
        error.addProperty("code", code);
        return new Reply.Failure(Reply.json(status, error));
    }
}
