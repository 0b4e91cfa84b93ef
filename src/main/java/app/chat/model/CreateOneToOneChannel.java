/*
 * Immutable request data for a one-to-one channel: the member pair, an image URL and a name,
 * compared field by field.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOneToOneChannel {
    public final String imageUrl;
    public final String name;
    public final OneToOneChatMembers oneToOneChatMembers;

    public CreateOneToOneChannel(OneToOneChatMembers oneToOneChatMembers, String imageUrl, String name) {
        Intrinsics.checkNotNullParameter(oneToOneChatMembers, "oneToOneChatMembers");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(name, "name");
        this.oneToOneChatMembers = oneToOneChatMembers;
        this.imageUrl = imageUrl;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateOneToOneChannel)) {
            return false;
        }
        CreateOneToOneChannel createOneToOneChannel = (CreateOneToOneChannel) obj;
        // OneToOneChatMembers does not override equals or hashCode, so the member pair is compared
        // and hashed by reference. Two requests built from separate but identical pairs are
        // therefore unequal.
        if (!Intrinsics.areEqual(this.oneToOneChatMembers, createOneToOneChannel.oneToOneChatMembers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, createOneToOneChannel.imageUrl)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, createOneToOneChannel.name);
    }

    @Override
    public int hashCode() {
        // Folds the three hashes as (m*31 + i)*31 + n. With empty image and name strings (hash 0),
        // the result is 961 times the members' hash.
        int hashCode = this.oneToOneChatMembers.hashCode() * 31;
        int hashCode2 = (this.imageUrl.hashCode() + hashCode) * 31;
        return this.name.hashCode() + hashCode2;
    }

    @Override
    public String toString() {
        // Output looks like CreateOneToOneChannel(oneToOneChatMembers=..., imageUrl=...,
        // name=...), with the members printed by their default Object text.
        StringBuilder sb = new StringBuilder();
        sb.append("CreateOneToOneChannel(oneToOneChatMembers=");
        sb.append(this.oneToOneChatMembers);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}
