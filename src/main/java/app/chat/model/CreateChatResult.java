/*
 * Immutable result of creating a chat: the channel id and whether the channel is new, with value
 * equality over both fields.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class CreateChatResult {
    public final String channelId;
    public final boolean isNew;

    public CreateChatResult(String channelId, boolean isNew) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.channelId = channelId;
        this.isNew = isNew;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateChatResult)) {
            return false;
        }
        CreateChatResult createChatResult = (CreateChatResult) obj;
        if (!Intrinsics.areEqual(this.channelId, createChatResult.channelId)) {
            return false;
        }
        return this.isNew == createChatResult.isNew;
    }

    @Override
    public int hashCode() {
        // 31 times the id hash, plus 1 when new. For channelId "a" (hash 97) that gives 3007 or
        // 3008, so the same id differs only by the flag.
        int hashCode = this.channelId.hashCode() * 31;
        boolean z = this.isNew;
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // Renders as CreateChatResult(channelId=a, isNew=true) for the example above.
        StringBuilder sb = new StringBuilder();
        sb.append("CreateChatResult(channelId=");
        sb.append(this.channelId);
        sb.append(", isNew=");
        sb.append(this.isNew);
        sb.append(')');
        return sb.toString();
    }
}
