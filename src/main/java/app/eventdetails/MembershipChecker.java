package app.eventdetails;

import app.event.model.EventType;
import app.membership.MembershipStatus;

import com.weldalor.seven.network.core.models.Venue;

import kotlin.jvm.functions.Function0;

/**
 * Answers whether the member's membership lets them bring guests: only a CURRENT membership does.
 * The status is read from the signed-in account each time.
 */
public final class MembershipChecker {
    public final Function0<MembershipStatus> membershipStatus;

    public MembershipChecker(Function0<MembershipStatus> membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    public boolean canBringGuests(Venue venue, EventType eventType) {
        return membershipStatus.invoke() == MembershipStatus.CURRENT;
    }
}
