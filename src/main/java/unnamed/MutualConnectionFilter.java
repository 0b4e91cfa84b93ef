/*
 * Predicate over MutualConnectionRequests that tells whether a request involves the user id held
 * in owner. Mode 0 compares that id with the sender's id, and mode 1 with the receiver's id. The
 * answer is boxed as a Boolean, as Function1 requires.
 */
package unnamed;

import com.weldalor.seven.network.core.models.MutualConnectionRequests;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MutualConnectionFilter extends Lambda implements Function1 {
    /** 0 matches on the sender, 1 on the receiver. */
    public final int mode;
    public final Object owner;

    public MutualConnectionFilter(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.mode;
        if (i == 0) {
            MutualConnectionRequests mutualConnectionRequests = (MutualConnectionRequests) obj;
            Intrinsics.checkNotNullParameter(mutualConnectionRequests, "it");
            // areEqual treats two nulls as equal, so a null owner id matches a null sender id.
            return Boolean.valueOf(Intrinsics.areEqual(mutualConnectionRequests.getSender().get().getId(), (String) this.owner));
        } else if (i == 1) {
            MutualConnectionRequests mutualConnectionRequests = (MutualConnectionRequests) obj;
            Intrinsics.checkNotNullParameter(mutualConnectionRequests, "it");
            return Boolean.valueOf(Intrinsics.areEqual(mutualConnectionRequests.getReceiver().get().getId(), (String) this.owner));
        } else {
            throw null;
        }
    }
}
