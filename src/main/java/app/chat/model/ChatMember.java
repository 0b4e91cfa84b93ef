/*
 * Immutable view of one chat participant: a non-null id, name and profile URL, plus active and
 * blocked flags. It keeps identity equality because equals is not overridden.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

public final class ChatMember {
    public final String id;
    public final String name;
    public final String profileUrl;
    public final boolean isActive;
    public final boolean isBlocked;

    public ChatMember(String id, String name, String profileUrl, boolean isActive, boolean isBlocked) {
        // A null string argument throws before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(profileUrl, "profileUrl");
        this.id = id;
        this.name = name;
        this.profileUrl = profileUrl;
        this.isActive = isActive;
        this.isBlocked = isBlocked;
    }

    /** Whether the member is online now (the chat's active flag). */
    public final boolean isOnline() {
        return this.isActive;
    }
}
