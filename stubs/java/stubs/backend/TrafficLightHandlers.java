// Stand-in for the app's backend (see StubBackend): the traffic lights, members' check-ins
// (attendances) at a venue with the availability each shows.
package stubs.backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;

/**
 * An attendance is a member's check-in at a venue today (owner the member; the account's
 * "attendance" links the latest) with its availability_status: AVAILABLE shows the member to
 * everyone at the venue, CONNECTIONS_ONLY to their connections, UNAVAILABLE to nobody.
 */
final class TrafficLightHandlers {
    static final List<String> STATUSES = Arrays.asList("AVAILABLE", "CONNECTIONS_ONLY", "UNAVAILABLE");

    private final Store store;
    private final Views views;

    TrafficLightHandlers(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    /**
     * GET api/v1/attendances?filter[venue_id]=: the other members checked in there today whom the
     * member may see, with include, paging and counts.
     */
    Reply venueMembers(Call call) {
        String viewer = views.profileId(call.member);
        return views.list("attendances", call, attendance -> {
            String member = Store.oneId(attendance, "profile");
            String status = Store.string(attendance, "availability_status");
            Instant created = Store.instant(Store.string(attendance, "created_at"));
            boolean today = created != null && created.atOffset(ZoneOffset.UTC).toLocalDate().equals(LocalDate.now(ZoneOffset.UTC));
            return today && !call.member.accountId.equals(Store.owner(attendance)) && ("AVAILABLE".equals(status)
                    || "CONNECTIONS_ONLY".equals(status) && !views.between("mutual_connections", member, viewer, false).isEmpty());
        });
    }

    /**
     * PATCH api/v1/attendances/{id}: the member's availability there; once chosen, the check-in is
     * no longer a first visit.
     */
    Reply updateStatus(Call call) {
        JsonObject attendance = views.findWritable("attendances", call.param("id"), call.member);
        String status = Store.string(call.data(), "availability_status");
        if (!STATUSES.contains(status)) {
            throw Reply.fail(422, "INVALID_STATUS", "Choose available, connections only or unavailable.");
        }
        Store.attributes(attendance).addProperty("availability_status", status);
        Store.attributes(attendance).addProperty("first_visit", false);
        return views.single(200, attendance, call);
    }

    /** DELETE api/v1/attendances/{id}: the member leaves the venue; the account has no check-in then. */
    Reply leave(Call call) {
        JsonObject attendance = views.findWritable("attendances", call.param("id"), call.member);
        store.remove("attendances", Store.id(attendance));
        JsonObject account = store.get("accounts", call.member.accountId);
        if (Store.id(attendance).equals(Store.oneId(account, "attendance"))) {
            Store.setOne(account, "attendance", "attendances", null);
        }
        return Reply.noContent();
    }
}
