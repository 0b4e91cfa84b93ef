/*
 * JSON:API resource of type message_invites that carries a channel URL and receiver ids, mapped to
 * channel_url and receiver_ids. MoshiProvider registers it with the resource adapter factory.
 */
package app.chat.invites.request;

import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import moe.banana.jsonapi2.JsonApi;
import moe.banana.jsonapi2.Resource;

@JsonApi(type = "message_invites")
public final class MessageInvitesRequest extends Resource implements Serializable {
    @Json(name = "channel_url")
    public String channelUrl;
    @Json(name = "receiver_ids")
    public final List<String> receiverIds;

    public MessageInvitesRequest() {
        // Defaults to an empty URL and Kotlin's empty list, so both fields are non-null even when
        // no values are given.
        this("", (List) EmptyList.INSTANCE);
    }

    public MessageInvitesRequest(String channelUrl, List<String> receiverIds) {
        Intrinsics.checkNotNullParameter(channelUrl, "channelUrl");
        Intrinsics.checkNotNullParameter(receiverIds, "receiverIds");
        this.channelUrl = channelUrl;
        this.receiverIds = receiverIds;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality ignores any state inherited from Resource and compares only the URL and the
        // receiver list.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageInvitesRequest)) {
            return false;
        }
        MessageInvitesRequest messageInvitesRequest = (MessageInvitesRequest) obj;
        if (!Intrinsics.areEqual(this.channelUrl, messageInvitesRequest.channelUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.receiverIds, messageInvitesRequest.receiverIds);
    }

    @Override
    public int hashCode() {
        // channelUrl is mutable, so changing it changes the hash. With "" and an empty list the
        // hash is 0*31 + 1 = 1.
        int hashCode = this.channelUrl.hashCode() * 31;
        return this.receiverIds.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        return "SentMessageRequest(channelUrl=" + this.channelUrl + ", receiverIds=" + this.receiverIds + ")";
    }
}
