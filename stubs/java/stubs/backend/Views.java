// Stand-in for the app's backend (see StubBackend): what a member sees of the records.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Reading rules shared by the core handlers: "me", who may read and change a record, the parts of
 * a record computed for the member (an event's booking and state, a profile's connections with
 * the member), and documents with include, filter, sort, paging and counts.
 */
final class Views {
    /** Owned records that every member may read (only the owner changes them). */
    private static final Set<String> PUBLIC_READ = new HashSet<>(Arrays.asList("profiles", "checkins", "attendances"));
    /** Filters that search text rather than match it whole. */
    private static final Set<String> SEARCHES = new HashSet<>(Arrays.asList("name", "title", "email", "phone"));
    /** Booking states that hold places at an event. */
    static final Set<String> HOLDING_STATES = new HashSet<>(Arrays.asList("CONFIRMED", "UNCONFIRMED", "HELD", "PENDING"));
    private static final int DEFAULT_PAGE_SIZE = 25;

    private final Store store;

    Views(Store store) {
        this.store = store;
    }

    String profileId(Member member) {
        JsonObject account = store.get("accounts", member.accountId);
        return account == null ? null : Store.oneId(account, "profile");
    }

    /**
     * The id "me" stands for: the account for accounts, else the account's own to-one record of
     * that type (profile, membership...), else the record keyed by the account's id (preferences).
     */
    String resolve(String type, String id, Member member) {
        if (!"me".equals(id)) {
            return id;
        }
        if ("accounts".equals(type)) {
            return member.accountId;
        }
        JsonObject account = store.get("accounts", member.accountId);
        for (Map.Entry<String, JsonElement> relationship : Store.relationships(account).entrySet()) {
            JsonElement data = relationship.getValue().getAsJsonObject().get("data");
            if (data != null && data.isJsonObject() && type.equals(Store.type(data.getAsJsonObject()))) {
                return Store.id(data.getAsJsonObject());
            }
        }
        return member.accountId;
    }

    boolean canRead(JsonObject resource, Member member) {
        String owner = Store.owner(resource);
        return owner == null || owner.equals(member.accountId) || PUBLIC_READ.contains(Store.type(resource))
                || involves(resource, member);
    }

    boolean canWrite(JsonObject resource, Member member) {
        String owner = Store.owner(resource);
        return owner != null && (owner.equals(member.accountId) || involves(resource, member));
    }

    /** Connections and connection requests belong to both their sender and their receiver. */
    boolean involves(JsonObject resource, Member member) {
        String profile = profileId(member);
        return profile != null && (profile.equals(Store.oneId(resource, "sender")) || profile.equals(Store.oneId(resource, "receiver")));
    }

    /** The record the member may read, else 404. */
    JsonObject find(String type, String id, Member member) {
        JsonObject resource = store.get(type, resolve(type, id, member));
        if (resource == null || !canRead(resource, member)) {
            throw Reply.fail(404, "NOT_FOUND", "There is no " + type + " " + id + ".");
        }
        return resource;
    }

    /** The record the member may change, else 404 or 403. */
    JsonObject findWritable(String type, String id, Member member) {
        JsonObject resource = find(type, id, member);
        if (!canWrite(resource, member)) {
            throw Reply.fail(403, "FORBIDDEN", "You cannot change " + type + " " + id + ".");
        }
        return resource;
    }

    // Computed parts

    /** A copy of the record as the member sees it. */
    JsonObject present(JsonObject resource, Member member) {
        JsonObject copy = resource.deepCopy();
        copy.remove("owner");
        String type = Store.type(copy);
        if ("events".equals(type)) {
            presentEvent(copy, member);
        } else if ("profiles".equals(type)) {
            presentProfile(copy, member);
        }
        return copy;
    }

    /**
     * An event carries the member's booking; its state is the booking's while there is one,
     * "digital" whether it is streamed (has digital_info), and "bookable" says whether it is open with a place left ("IS_BOOKABLE"), full with a waiting list
     * ("WAITING_LIST") or neither ("NOT_BOOKABLE").
     */
    private void presentEvent(JsonObject event, Member member) {
        String id = Store.id(event);
        JsonObject booking = memberBooking(id, member.accountId);
        Store.setOne(event, "booking", "bookings", booking == null ? null : Store.id(booking));
        JsonObject attributes = Store.attributes(event);
        boolean open = "OPEN_FOR_BOOKING".equals(Store.string(event, "state"));
        boolean places = placesLeft(event, null) > 0;
        boolean waiting = !places && Store.bool(event, "waiting_list");
        attributes.addProperty("bookable", open && places ? "IS_BOOKABLE" : open && waiting ? "WAITING_LIST" : "NOT_BOOKABLE");
        attributes.addProperty("booked", booking != null);
        attributes.addProperty("digital", attributes.has("digital_info"));
        if (booking != null) {
            attributes.addProperty("state", Store.string(booking, "state"));
        }
    }

    /** A profile carries the connections and pending requests between it and the member. */
    private void presentProfile(JsonObject profile, Member member) {
        String id = Store.id(profile);
        String viewer = profileId(member);
        Store.setMany(profile, "mutual_connections", between("mutual_connections", id, viewer, false));
        Store.setMany(profile, "mutual_connection_requests", between("mutual_connection_requests", id, viewer, true));
    }

    /** Connections of a profile that also involve the viewer (all of them for the viewer's own). */
    List<JsonObject> between(String type, String profile, String viewer, boolean pendingOnly) {
        List<JsonObject> linkages = new ArrayList<>();
        for (JsonObject connection : store.all(type)) {
            List<String> sides = Arrays.asList(Store.oneId(connection, "sender"), Store.oneId(connection, "receiver"));
            boolean pending = "PENDING".equals(Store.string(connection, "state"));
            if (sides.contains(profile) && sides.contains(viewer) && (!pendingOnly || pending)) {
                linkages.add(Store.linkage(type, Store.id(connection)));
            }
        }
        return linkages;
    }

    /** The member's latest booking of the event that is not cancelled, or null. */
    JsonObject memberBooking(String eventId, String accountId) {
        JsonObject found = null;
        for (JsonObject booking : store.all("bookings")) {
            if (accountId.equals(Store.owner(booking)) && eventId.equals(Store.oneId(booking, "event"))
                    && !"CANCELLED".equals(Store.string(booking, "state"))) {
                found = booking;
            }
        }
        return found;
    }

    /** Places left at an event (each booking holds one plus its guests); unlimited without a capacity. */
    int placesLeft(JsonObject event, String exceptBookingId) {
        Integer capacity = Store.integer(event, "capacity", null);
        if (capacity == null) {
            return Integer.MAX_VALUE;
        }
        int taken = 0;
        for (JsonObject booking : store.all("bookings")) {
            if (Store.id(event).equals(Store.oneId(booking, "event")) && !Store.id(booking).equals(exceptBookingId)
                    && HOLDING_STATES.contains(Store.string(booking, "state"))) {
                taken += 1 + Store.integer(booking, "number_of_guests", 0);
            }
        }
        return capacity - taken;
    }

    // Documents

    /** A document with one record as primary data, plus what the call's include names. */
    Reply single(int status, JsonObject resource, Call call) {
        JsonObject presented = present(resource, call.member);
        JsonObject document = new JsonObject();
        document.add("data", presented);
        addIncluded(document, List.of(presented), call);
        return Reply.jsonApi(status, document);
    }

    /**
     * The records of a type the member may read (archived ones left out) that pass the extra test
     * and the call's filter[...], sorted by its sort (newest first when there is none and every
     * record has created_at), cut to page[number]/page[size], with meta page, total_pages and
     * total_items.
     */
    Reply list(String type, Call call, Predicate<JsonObject> keep) {
        List<JsonObject[]> rows = new ArrayList<>();
        for (JsonObject resource : store.all(type)) {
            if (canRead(resource, call.member) && !Store.bool(resource, "archived") && keep.test(resource)) {
                rows.add(new JsonObject[] {resource, present(resource, call.member)});
            }
        }
        for (Map.Entry<String, String> parameter : call.query.entrySet()) {
            String name = parameter.getKey();
            // filter[top_level]=false does not narrow the list: the app asks for every venue so and
            // picks the top-level ones itself.
            if (name.startsWith("filter[") && name.endsWith("]") && !parameter.getValue().isEmpty()
                    && !("filter[top_level]".equals(name) && "false".equals(parameter.getValue()))) {
                String field = name.substring("filter[".length(), name.length() - 1);
                rows.removeIf(row -> !passes(row, field, parameter.getValue()));
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject[] row : rows) {
            items.add(row[1]);
        }
        String sort = call.query("sort");
        if (sort == null && items.stream().allMatch(item -> Store.string(item, "created_at") != null)) {
            sort = "-created_at";
        }
        if (sort != null) {
            sort(items, sort);
        }
        int total = items.size();
        Integer size = call.intQuery("page[size]");
        Integer number = call.intQuery("page[number]");
        if (size == null && number != null) {
            size = DEFAULT_PAGE_SIZE;
        }
        int page = number == null ? 1 : Math.max(1, number);
        int pages = size == null || size <= 0 ? 1 : Math.max(1, (total + size - 1) / size);
        if (size != null && size > 0) {
            int from = Math.min(total, (page - 1) * size);
            items = items.subList(from, Math.min(total, from + size));
        }
        JsonArray data = new JsonArray();
        for (JsonObject item : items) {
            data.add(item);
        }
        JsonObject document = new JsonObject();
        document.add("data", data);
        addIncluded(document, items, call);
        JsonObject meta = new JsonObject();
        meta.addProperty("page", page);
        meta.addProperty("total_pages", pages);
        meta.addProperty("total_items", total);
        document.add("meta", meta);
        return Reply.jsonApi(200, document);
    }

    /** A filter tried on the stored record first, then on the computed parts; unknown filters pass. */
    private static boolean passes(JsonObject[] row, String field, String value) {
        Boolean stored = matches(row[0], field, value);
        if (stored != null) {
            return stored;
        }
        Boolean computed = matches(row[1], field, value);
        return computed == null || computed;
    }

    /**
     * Whether a record fits filter[field]=value (comma-separated values: any of them), or null when
     * the record has nothing the filter can name. A filter names an attribute ("date" may be
     * starts_at, "status" may be state; a date matches a time on that day), "<x>_before"/"<x>_after"
     * bound the time <x>_at, and "<rel>" or "<rel>_id" names a relationship by linked ids.
     */
    private static Boolean matches(JsonObject resource, String field, String value) {
        List<String> wanted = Arrays.asList(value.split(","));
        JsonObject attributes = Store.attributes(resource);
        for (String name : new String[] {field, "date".equals(field) ? "starts_at" : "status".equals(field) ? "state" : field}) {
            if (attributes.has(name)) {
                return matchesValue(attributes.get(name), wanted, SEARCHES.contains(field));
            }
        }
        for (String bound : new String[] {"_before", "_after"}) {
            String timeName = field.endsWith(bound) ? field.substring(0, field.length() - bound.length()) + "_at" : null;
            if (timeName != null && attributes.has(timeName)) {
                Instant time = Store.instant(Store.text(attributes.get(timeName)));
                Instant limit = Store.instant(value);
                if (time == null || limit == null) {
                    return false;
                }
                return bound.equals("_before") ? !time.isAfter(limit) : !time.isBefore(limit);
            }
        }
        String relationship = field.endsWith("_id") ? field.substring(0, field.length() - "_id".length()) : field;
        if (Store.relationships(resource).has(relationship)) {
            for (JsonObject linkage : Store.linkages(resource, relationship)) {
                if (wanted.contains(Store.id(linkage))) {
                    return true;
                }
            }
            return false;
        }
        return null;
    }

    private static boolean matchesValue(JsonElement value, List<String> wanted, boolean search) {
        if (value != null && value.isJsonArray()) {
            for (JsonElement element : value.getAsJsonArray()) {
                if (matchesValue(element, wanted, search)) {
                    return true;
                }
            }
            return false;
        }
        String text = Store.text(value);
        if (text == null) {
            return wanted.contains("null");
        }
        for (String one : wanted) {
            boolean dayOfTime = one.length() == 10 && text.startsWith(one + "T");
            if (search ? text.toLowerCase().contains(one.toLowerCase()) : text.equalsIgnoreCase(one) || dayOfTime) {
                return true;
            }
        }
        return false;
    }

    /** Sorts by comma-separated attributes, "-" for descending; numbers, times, then text; absent last. */
    private static void sort(List<JsonObject> items, String sort) {
        Comparator<JsonObject> order = null;
        for (String key : sort.split(",")) {
            boolean descending = key.startsWith("-");
            String name = descending ? key.substring(1) : key;
            Comparator<JsonObject> byKey = (a, b) -> compare(Store.attributes(a).get(name), Store.attributes(b).get(name), descending);
            order = order == null ? byKey : order.thenComparing(byKey);
        }
        items.sort(order);
    }

    private static int compare(JsonElement a, JsonElement b, boolean descending) {
        String x = Store.text(a);
        String y = Store.text(b);
        if (x == null || y == null) {
            return x == null ? (y == null ? 0 : 1) : -1;
        }
        int result;
        if (a.getAsJsonPrimitive().isNumber() && b.getAsJsonPrimitive().isNumber()) {
            result = Double.compare(a.getAsDouble(), b.getAsDouble());
        } else if (Store.instant(x) != null && Store.instant(y) != null) {
            result = Store.instant(x).compareTo(Store.instant(y));
        } else {
            result = x.compareToIgnoreCase(y);
        }
        return descending ? -result : result;
    }

    /**
     * Adds "included": the records reached from the primary data along each dotted include path
     * that the member may read, once each and not repeating primary data.
     */
    private void addIncluded(JsonObject document, List<JsonObject> primary, Call call) {
        Map<String, JsonObject> known = new LinkedHashMap<>();
        for (JsonObject resource : primary) {
            known.put(Store.type(resource) + "/" + Store.id(resource), resource);
        }
        Set<String> primaryKeys = new HashSet<>(known.keySet());
        for (String path : call.includes()) {
            List<JsonObject> frontier = primary;
            for (String relationship : path.trim().split("\\.")) {
                List<JsonObject> next = new ArrayList<>();
                for (JsonObject resource : frontier) {
                    for (JsonObject linkage : Store.linkages(resource, relationship)) {
                        String key = Store.type(linkage) + "/" + Store.id(linkage);
                        JsonObject linked = known.get(key);
                        if (linked == null) {
                            JsonObject stored = store.get(Store.type(linkage), Store.id(linkage));
                            if (stored == null || !canRead(stored, call.member)) {
                                continue;
                            }
                            linked = present(stored, call.member);
                            known.put(key, linked);
                        }
                        next.add(linked);
                    }
                }
                frontier = next;
            }
        }
        JsonArray included = new JsonArray();
        for (Map.Entry<String, JsonObject> entry : known.entrySet()) {
            if (!primaryKeys.contains(entry.getKey())) {
                included.add(entry.getValue());
            }
        }
        if (included.size() > 0) {
            document.add("included", included);
        }
    }
}
