package app.channel;

import com.sendbird.android.SendBirdException;

import e.i.a.e5.a.a.a.h;
import e.i.a.e5.a.a.a.i;
import e.i.a.e5.a.a.a.k;
import e.i.a.e5.a.a.a.l;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the unserved SendBird SDK: its API client, here the chat host itself. Channels and
 * their messages live in memory as the SDK's JSON, answers are copies, and the current user's
 * state in a channel is its my_member_state (invited, joined).
 */
public final class ChannelFactory {
    private static final ChannelFactory INSTANCE = new ChannelFactory();
    private static final Pattern RESET_HISTORY = Pattern.compile("/v3/group_channels/([^/]+)/reset_user_history");

    private final Map<String, k> groupChannels = new LinkedHashMap<>();
    private final Map<String, k> openChannels = new LinkedHashMap<>();
    private final Map<String, List<k>> messages = new LinkedHashMap<>();
    private long nextChannelId = 1;

    private ChannelFactory() {
    }

    public static ChannelFactory getInstance() {
        return INSTANCE;
    }

    /** The group channel's JSON; the flag asks for the full channel, which this host always sends. */
    public synchronized i getGroupChannelJson(String url, boolean full) throws SendBirdException {
        return copy(find(groupChannels, url));
    }

    public synchronized i getOpenChannelJson(String url, boolean full) throws SendBirdException {
        return copy(find(openChannels, url));
    }

    /**
     * Creates a group channel of the users (operators too); a distinct channel of the same users
     * that exists already is answered instead, with is_created false.
     */
    public synchronized i createGroupChannel(List operatorIds, List userIds, Boolean distinct, Boolean isPublic,
            Boolean isEphemeral, Boolean isSuper, Boolean isBroadcast, String name, String coverUrl, String coverSource,
            String data, String customType, String channelUrl, Boolean isPushEnabled, Boolean isDiscoverable,
            Integer maxMembers) throws SendBirdException {
        Set<String> memberIds = new HashSet<>();
        List<String> ordered = new ArrayList<>();
        for (List list : new List[]{userIds, operatorIds}) {
            if (list != null) {
                for (Object id : list) {
                    if (id != null && memberIds.add(id.toString())) {
                        ordered.add(id.toString());
                    }
                }
            }
        }
        if (maxMembers != null && ordered.size() > maxMembers) {
            throw new SendBirdException("The number of members exceeds the limit.", 400110);
        }
        if (Boolean.TRUE.equals(distinct)) {
            for (k existing : groupChannels.values()) {
                if (existing.get("is_distinct").getAsBoolean() && memberIdsOf(existing).equals(memberIds)) {
                    k answer = copy(existing).C();
                    answer.addProperty("is_created", false);
                    return answer;
                }
            }
        }
        String url = channelUrl != null && channelUrl.length() != 0 ? channelUrl : "sendbird_group_channel_" + nextChannelId++;
        if (groupChannels.containsKey(url)) {
            throw new SendBirdException("The channel URL is already taken.", 400202);
        }
        k channel = new k();
        channel.addProperty("channel_url", url);
        channel.addProperty("channel_type", BaseChannel.ChannelType.GROUP.getValue());
        channel.addProperty("name", name != null ? name : "");
        channel.addProperty("created_at", System.currentTimeMillis() / 1000);
        channel.addProperty("cover_url", coverSource != null ? coverSource : coverUrl != null ? coverUrl : "");
        channel.addProperty("data", data != null ? data : "");
        channel.addProperty("custom_type", customType != null ? customType : "");
        channel.addProperty("is_distinct", Boolean.TRUE.equals(distinct));
        channel.addProperty("is_public", Boolean.TRUE.equals(isPublic));
        channel.addProperty("is_ephemeral", Boolean.TRUE.equals(isEphemeral));
        channel.addProperty("is_super", Boolean.TRUE.equals(isSuper));
        channel.addProperty("is_broadcast", Boolean.TRUE.equals(isBroadcast));
        channel.addProperty("is_discoverable", !Boolean.FALSE.equals(isDiscoverable));
        channel.addProperty("push_trigger_option", Boolean.FALSE.equals(isPushEnabled) ? "off" : "default");
        channel.addProperty("my_member_state", p2.a.JOINED.value);
        channel.addProperty("unread_message_count", 0);
        h members = new h();
        for (String id : ordered) {
            members.add(member(id, p2.a.JOINED));
        }
        channel.add("members", members);
        channel.addProperty("member_count", ordered.size());
        groupChannels.put(url, channel);
        messages.put(url, new ArrayList<k>());
        k answer = copy(channel).C();
        answer.addProperty("is_created", true);
        return answer;
    }

    /** As createGroupChannel, with a local image file as the cover. */
    public i createGroupChannelWithCoverFile(List operatorIds, List userIds, Boolean distinct, Boolean isPublic,
            Boolean isEphemeral, Boolean isSuper, Boolean isBroadcast, String name, String coverUrl, File cover,
            String data, String customType, String channelUrl, Boolean isPushEnabled, Boolean isDiscoverable,
            Integer maxMembers) throws SendBirdException {
        return createGroupChannel(operatorIds, userIds, distinct, isPublic, isEphemeral, isSuper, isBroadcast, name,
                coverUrl, cover.toURI().toString(), data, customType, channelUrl, isPushEnabled, isDiscoverable, maxMembers);
    }

    /** A request to a chat API path; the reset of my history clears the channel's messages for me. */
    public synchronized i request(String path, k body) throws SendBirdException {
        Matcher matcher = RESET_HISTORY.matcher(path);
        if (!matcher.matches()) {
            throw new SendBirdException("Unknown request: " + path, 400100);
        }
        String url = decode(matcher.group(1));
        k channel = find(groupChannels, url);
        messages.put(url, new ArrayList<k>());
        channel.a.remove("last_message");
        channel.addProperty("unread_message_count", 0);
        return copy(channel);
    }

    /** Adds the users as invited members; users already in the channel are left as they are. */
    public synchronized i invite(String url, List<String> userIds) throws SendBirdException {
        k channel = find(groupChannels, url);
        Set<String> present = memberIdsOf(channel);
        h members = channel.get("members").A();
        for (String id : userIds) {
            if (id != null && present.add(id)) {
                members.add(member(id, p2.a.INVITED));
            }
        }
        channel.addProperty("member_count", members.size());
        return copy(channel);
    }

    /** I join the channel I was invited to. */
    public synchronized i acceptInvitation(String url) throws SendBirdException {
        k channel = find(groupChannels, url);
        if (!p2.a.INVITED.value.equals(channel.get("my_member_state").getAsString())) {
            throw new SendBirdException("Not invited to this channel.", 400201);
        }
        channel.addProperty("my_member_state", p2.a.JOINED.value);
        return copy(channel);
    }

    /** I turn the invitation down, so the channel is no longer mine. */
    public synchronized void declineInvitation(String url) throws SendBirdException {
        k channel = find(groupChannels, url);
        if (!p2.a.INVITED.value.equals(channel.get("my_member_state").getAsString())) {
            throw new SendBirdException("Not invited to this channel.", 400201);
        }
        channel.addProperty("my_member_state", p2.a.NONE.value);
    }

    /** Up to limit messages sent before the time, oldest first (newest first when reversed). */
    public synchronized List<k> loadMessages(String url, long before, int limit, boolean reverse) throws SendBirdException {
        find(groupChannels, url);
        List<k> stored = messages.get(url);
        List<k> page = new ArrayList<>();
        for (int index = stored.size() - 1; index >= 0 && page.size() < limit; index--) {
            k message = stored.get(index);
            if (message.get("created_at").getAsLong() < before) {
                page.add(0, copy(message).C());
            }
        }
        if (reverse) {
            java.util.Collections.reverse(page);
        }
        return page;
    }

    private static k find(Map<String, k> channels, String url) throws SendBirdException {
        k channel = url == null ? null : channels.get(url);
        if (channel == null) {
            throw new SendBirdException("Channel not found: " + url, 400201);
        }
        return channel;
    }

    private static Set<String> memberIdsOf(k channel) {
        Set<String> ids = new HashSet<>();
        for (i member : channel.get("members").A()) {
            ids.add(member.C().get("user_id").getAsString());
        }
        return ids;
    }

    private static k member(String userId, p2.a state) {
        k member = new k();
        member.addProperty("user_id", userId);
        member.addProperty("nickname", userId);
        member.addProperty("profile_url", "");
        member.addProperty("is_online", false);
        member.addProperty("state", state.value);
        return member;
    }

    private static i copy(k json) {
        return new l().parse(json.toString());
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
