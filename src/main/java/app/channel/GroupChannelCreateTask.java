/*
 * Background task that creates a group channel from the options it was built with and reports the
 * outcome through DatabaseHolder.post. call removes repeated user ids, picks the factory method by
 * the type of source, turns the factory result into a GroupChannel through the cache manager, then
 * reads whether the channel was newly created. On success it posts a NotifyListenerTask, but only
 * when a handler exists; any exception posts an ErrorNotifier instead.
 */
package app.channel;

import e.i.a.e5.a.a.a.i;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class GroupChannelCreateTask extends BaseTask {
    public final String channelUrl;
    public final String coverUrl;
    public final String customType;
    public final String data;
    public final Boolean distinct;
    public final Boolean isBroadcast;
    public final Boolean isDiscoverable;
    public final Boolean isEphemeral;
    public final Boolean isPublic;
    public final Boolean isPushEnabled;
    public final Boolean isSuper;
    public final List memberIds;
    public final Integer maxMembers;
    public final String name;
    public final Object source;
    public final List userIds;
    /**
     * Typed Object; ErrorNotifier calls it only when it is a ChannelCallback or a
     * ChannelListCallback.
     */
    public final Object handler;

    public GroupChannelCreateTask(List userIds, Object source, List memberIds, Boolean distinct, Boolean isPublic, Boolean isEphemeral, Boolean isSuper, Boolean isBroadcast, String name, String coverUrl, String data, String customType, String channelUrl, Boolean isPushEnabled, Boolean isDiscoverable, Integer maxMembers, Object handler) {
        this.userIds = userIds;
        this.source = source;
        this.memberIds = memberIds;
        this.distinct = distinct;
        this.isPublic = isPublic;
        this.isEphemeral = isEphemeral;
        this.isSuper = isSuper;
        this.isBroadcast = isBroadcast;
        this.name = name;
        this.coverUrl = coverUrl;
        this.data = data;
        this.customType = customType;
        this.channelUrl = channelUrl;
        this.isPushEnabled = isPushEnabled;
        this.isDiscoverable = isDiscoverable;
        this.maxMembers = maxMembers;
        this.handler = handler;
    }

    @Override
    public Object call() throws Exception {
        boolean isCreated;
        try {
            List userIdList = this.userIds;
            // A null or empty list is passed on unchanged; for example, [a, b, a, c] becomes [a,
            // b, c].
            if (userIdList != null && userIdList.size() > 0) {
                // Drop duplicate user ids while keeping their order.
                LinkedHashSet linkedHashSet = new LinkedHashSet(this.userIds);
                userIdList = new ArrayList(linkedHashSet);
            }
            i result = null;
            // A String or null source goes to the plain factory method as the cover string; any
            // other source is cast to File, so an object of another type throws
            // ClassCastException, which the catch below turns into an error callback.
            if ((this.source instanceof String) || this.source == null) {
                result = ChannelFactory.getInstance().createGroupChannel(this.memberIds, userIdList, this.distinct, this.isPublic, this.isEphemeral, this.isSuper, this.isBroadcast, this.name, this.coverUrl, (String) this.source, this.data, this.customType, this.channelUrl, this.isPushEnabled, this.isDiscoverable, this.maxMembers);
            } else {
                result = ChannelFactory.getInstance().createGroupChannelWithCoverFile(this.memberIds, userIdList, this.distinct, this.isPublic, this.isEphemeral, this.isSuper, this.isBroadcast, this.name, this.coverUrl, (File) this.source, this.data, this.customType, this.channelUrl, this.isPushEnabled, this.isDiscoverable, this.maxMembers);
            }
            GroupChannel channel = (GroupChannel) CacheManager.Holder.INSTANCE.createChannel(BaseChannel.ChannelType.GROUP, result, false);
            boolean created = false;
            // created stays false unless both checks on the result's C() value pass, and the P
            // check runs before M is called for that entry.
            if (result.C().P("is_created") && result.C().M("is_created").p()) {
                created = true;
            }
            isCreated = created;
            // Without a handler the channel is still built, but no success notice is posted.
            if (this.handler != null) {
                DatabaseHolder.post(new NotifyListenerTask(this, channel, isCreated));
            }
        } catch (Exception e) {
            // ErrorNotifier ignores a null handler, so a failure in a task without a handler goes
            // unreported.
            DatabaseHolder.post(new ErrorNotifier(this, e));
        }
        // Returns true on success and on failure alike; callers learn the outcome only from the
        // posted notifiers.
        return Boolean.valueOf(true);
    }
}
