/*
 * Holds the two profile ids of a one-to-one chat and derives from them a channel key that does not
 * depend on which side builds it.
 */
package app.chat.model;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OneToOneChatMembers {
    public final String myProfileId;
    public final String memberProfileId;

    public OneToOneChatMembers(String myProfileId, String memberProfileId) {
        Intrinsics.checkNotNullParameter(myProfileId, "myProfileId");
        Intrinsics.checkNotNullParameter(memberProfileId, "memberProfileId");
        this.myProfileId = myProfileId;
        this.memberProfileId = memberProfileId;
    }

    // Both members get the same key: the two ids in sorted order joined by "_".
    public final String channelKey() {
        Pair<String, String> pair;
        // compareTo orders by UTF-16 code units. "b" and "a" give "a_b" from either side, "10"
        // sorts before "9", and two equal ids x give "x_x".
        int compareTo = this.myProfileId.compareTo(this.memberProfileId);
        if (compareTo > 0) {
            pair = new Pair<>(this.memberProfileId, this.myProfileId);
        } else {
            pair = new Pair<>(this.myProfileId, this.memberProfileId);
        }
        return pair.getFirst() + "_" + pair.getSecond();
    }
}
