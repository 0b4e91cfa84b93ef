package app.eventdetails;

import app.event.model.EventType;
import app.membership.GymMembership;
import app.membership.MembershipStatus;

import com.weldalor.seven.network.core.models.Venue;

import kotlin.jvm.functions.Function0;

/**
 * Answers whether the member's membership lets them bring guests (only a CURRENT membership does)
 * and which gym membership they hold. Both are read from the signed-in account each time.
 */
public final class MembershipChecker {
    public final Function0<MembershipStatus> membershipStatus;
    public final Function0<GymMembership> gymMembership;

    public MembershipChecker(Function0<MembershipStatus> membershipStatus, Function0<GymMembership> gymMembership) {
        this.membershipStatus = membershipStatus;
        this.gymMembership = gymMembership;
    }

    public boolean canBringGuests(Venue venue, EventType eventType) {
        return membershipStatus.invoke() == MembershipStatus.CURRENT;
    }

    /** The member's gym membership (the fitness bookings' rules read it). */
    public GymMembership getMembershipStatus() {
        return gymMembership.invoke();
    }
}
