package app.channel;

import com.sendbird.android.SendBirdException;

import e.i.a.e5.a.a.a.h;
import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;
import e.i.a.e5.a.a.a.l;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.buildconfig.BuildConfigManager;

/**
 * Stand-in for the unserved SendBird SDK: its API client. It calls the chat server (the stub
 * backend's chat/v3/ paths, on the host of the seven.server.url setting) as the user connected
 * last, with that user's chat token; answers are the SDK's channel and message JSON. Calls block,
 * so they run on the SDK's task queue.
 */
public final class ChannelFactory {
    private static final ChannelFactory INSTANCE = new ChannelFactory();

    private volatile String userId = "";
    private volatile String accessToken = "";
    /** The chat host the session was opened with; a session holds for that host only. */
    private volatile String host = "";

    private ChannelFactory() {
    }

    public static ChannelFactory getInstance() {
        return INSTANCE;
    }

    /** The user the next calls are made for, and their chat token. */
    public void connect(String userId, String accessToken) {
        this.userId = userId == null ? "" : userId;
        this.accessToken = accessToken == null ? "" : accessToken;
        this.host = BuildConfigManager.serverUrl();
    }

    /** The connected user's id ("" before connecting, or once the host setting names another host). */
    public String currentUserId() {
        return host.equals(BuildConfigManager.serverUrl()) ? userId : "";
    }

    /** The group channel's JSON; the flag asks for the full channel, which this host always sends. */
    public i getGroupChannelJson(String url, boolean full) throws SendBirdException {
        return call("GET", "/v3/group_channels/" + ApiEndpoint.encode(url), null);
    }

    /** This host keeps no open channels. */
    public i getOpenChannelJson(String url, boolean full) throws SendBirdException {
        throw new SendBirdException("Channel not found: " + url, 400201);
    }

    /** The connected user's channels (joined or invited), newest activity first. */
    public List<i> getMyGroupChannels() throws SendBirdException {
        List<i> channels = new ArrayList<>();
        for (i channel : call("GET", "/v3/users/me/my_group_channels", null).C().get("channels").A()) {
            channels.add(channel);
        }
        return channels;
    }

    /**
     * Creates a group channel of the users (operators too) with me in it; a distinct channel of
     * the same users that exists already is answered instead, with is_created false.
     */
    public i createGroupChannel(List operatorIds, List userIds, Boolean distinct, Boolean isPublic,
            Boolean isEphemeral, Boolean isSuper, Boolean isBroadcast, String name, String coverUrl, String coverSource,
            String data, String customType, String channelUrl, Boolean isPushEnabled, Boolean isDiscoverable,
            Integer maxMembers) throws SendBirdException {
        k body = new k();
        body.add("user_ids", ids(userIds));
        body.add("operator_ids", ids(operatorIds));
        body.addProperty("is_distinct", Boolean.TRUE.equals(distinct));
        body.addProperty("name", name != null ? name : "");
        body.addProperty("cover_url", coverSource != null ? coverSource : coverUrl != null ? coverUrl : "");
        body.addProperty("data", data != null ? data : "");
        body.addProperty("custom_type", customType != null ? customType : "");
        if (channelUrl != null && channelUrl.length() != 0) {
            body.addProperty("channel_url", channelUrl);
        }
        return call("POST", "/v3/group_channels", body);
    }

    /** As createGroupChannel, with a local image file as the cover. */
    public i createGroupChannelWithCoverFile(List operatorIds, List userIds, Boolean distinct, Boolean isPublic,
            Boolean isEphemeral, Boolean isSuper, Boolean isBroadcast, String name, String coverUrl, File cover,
            String data, String customType, String channelUrl, Boolean isPushEnabled, Boolean isDiscoverable,
            Integer maxMembers) throws SendBirdException {
        return createGroupChannel(operatorIds, userIds, distinct, isPublic, isEphemeral, isSuper, isBroadcast, name,
                coverUrl, cover.toURI().toString(), data, customType, channelUrl, isPushEnabled, isDiscoverable, maxMembers);
    }

    /** A PUT to a chat API path (e.g. the reset of my history in a channel). */
    public i request(String path, k body) throws SendBirdException {
        return call("PUT", path, body);
    }

    /** Adds the users as invited members; users already in the channel are left as they are. */
    public i invite(String url, List<String> userIds) throws SendBirdException {
        k body = new k();
        body.add("user_ids", ids(userIds));
        return call("PUT", "/v3/group_channels/" + ApiEndpoint.encode(url) + "/invite", body);
    }

    /** I join the channel I was invited to. */
    public i acceptInvitation(String url) throws SendBirdException {
        return call("PUT", "/v3/group_channels/" + ApiEndpoint.encode(url) + "/accept", new k());
    }

    /** I turn the invitation down, so the channel is no longer mine. */
    public void declineInvitation(String url) throws SendBirdException {
        call("PUT", "/v3/group_channels/" + ApiEndpoint.encode(url) + "/decline", new k());
    }

    /** Which of the channel's messages notify me ("off" mutes it, "default" does not). */
    public i setPushTriggerOption(String url, String option) throws SendBirdException {
        k body = new k();
        body.addProperty("push_trigger_option", option);
        return call("PUT", "/v3/group_channels/" + ApiEndpoint.encode(url) + "/push_preference", body);
    }

    /** Hides the channel from my list and clears its messages for me, until a new message arrives. */
    public i hide(String url) throws SendBirdException {
        return call("PUT", "/v3/group_channels/" + ApiEndpoint.encode(url) + "/hide", new k());
    }

    /** Sends my text message; the answer is the message as stored. */
    public k sendMessage(String url, String text) throws SendBirdException {
        k body = new k();
        body.addProperty("message", text);
        return call("POST", "/v3/group_channels/" + ApiEndpoint.encode(url) + "/messages", body).C();
    }

    /** Up to limit messages sent before the time, oldest first (newest first when reversed). */
    public List<k> loadMessages(String url, long before, int limit, boolean reverse) throws SendBirdException {
        String query = "?prev_limit=" + limit + "&reverse=" + reverse + (before == Long.MAX_VALUE ? "" : "&message_ts=" + before);
        List<k> page = new ArrayList<>();
        for (i message : call("GET", "/v3/group_channels/" + ApiEndpoint.encode(url) + "/messages" + query, null)
                .C().get("messages").A()) {
            page.add(message.C());
        }
        return page;
    }

    private static h ids(List list) {
        h array = new h();
        if (list != null) {
            for (Object id : list) {
                if (id != null) {
                    array.add(id.toString());
                }
            }
        }
        return array;
    }

    /** One request to the chat server; an error answer becomes a SendBirdException with its code. */
    private i call(String method, String path, k body) throws SendBirdException {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfigManager.serverUrl() + "chat" + path)
                    .openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "Bearer " + accessToken);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(bytes);
                in.close();
            }
            i answer = new l().parse(bytes.size() == 0 ? "{}" : bytes.toString(StandardCharsets.UTF_8));
            if (status >= 400) {
                k error = answer.C();
                throw new SendBirdException(error.has("message") ? error.get("message").getAsString() : "HTTP " + status,
                        error.has("code") ? error.get("code").getAsInt() : 800220);
            }
            return answer;
        } catch (IOException e) {
            throw new SendBirdException("The chat server cannot be reached.", 800190);
        }
    }
}
