// Stand-in for the app's backend (see StubBackend): the core JSON:API under api/v1/.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Generic handlers that read and write any type of the store, and the handlers for the paths
 * where the server does more than store what it is sent: bookings, restaurant tables,
 * connections, blocking, posts, guest-list invites, cards, inquiries and chat tokens.
 */
final class CoreHandlers {
    /** Attributes and relationships only the club sets; a member's PATCH leaves them as they are. */
    private static final Map<String, Set<String>> SERVER_OWNED = Map.of(
            "accounts", Set.of("email", "email_verified", "can_access_app", "loyalty_id", "joined_on",
                    "calendar_subscription_url", "membership_payment_url", "profile", "membership", "features"),
            "memberships", Set.of("status", "membership_type", "subscription_type", "active", "active_plus",
                    "founder", "staff", "loyalty_id", "joined_on"),
            "profiles", Set.of("staff", "account"));
    /** How long a table stays held for the member who locked it. */
    Duration tableLock = Duration.ofMinutes(5);
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;
    final Views views;

    CoreHandlers(Store store, Views views) {
        this.store = store;
        this.views = views;
    }

    // Generic JSON:API

    /** GET api/v1/{type}: the records the member may read, with filter, sort, paging and include. */
    Reply list(Call call) {
        return views.list(call.param("type"), call, resource -> true);
    }

    /** GET api/v1/{type}/{id} ("me" for the member's own). */
    Reply show(Call call) {
        return views.single(200, views.find(call.param("type"), call.param("id"), call.member), call);
    }

    /** POST api/v1/{type}: stores a new record owned by the member. */
    Reply create(Call call) {
        String type = call.param("type");
        JsonObject data = data(call, type);
        JsonObject resource = store.create(type, call.member.accountId, part(data, "attributes"), linked(data, type));
        return views.single(201, resource, call);
    }

    /** PATCH api/v1/{type}/{id}: sets the attributes and relationships sent. */
    Reply update(Call call) {
        String type = call.param("type");
        JsonObject resource = views.findWritable(type, call.param("id"), call.member);
        merge(resource, data(call, type));
        return views.single(200, resource, call);
    }

    /** DELETE api/v1/{type}/{id}. */
    Reply delete(Call call) {
        JsonObject resource = views.findWritable(call.param("type"), call.param("id"), call.member);
        store.remove(Store.type(resource), Store.id(resource));
        return Reply.noContent();
    }

    /** PATCH api/v1/{type}/{id}/relationships/{relationship}: replaces the linkage with the body's data. */
    Reply replaceRelationship(Call call) {
        String type = call.param("type");
        String relationship = call.param("relationship");
        JsonObject resource = views.findWritable(type, call.param("id"), call.member);
        if (serverOwned(type, relationship)) {
            throw Reply.fail(403, "FORBIDDEN", relationship + " cannot be changed.");
        }
        JsonObject value = new JsonObject();
        JsonElement data = call.json().get("data");
        value.add("data", data == null ? JsonNull.INSTANCE : data);
        checkLinks(value);
        Store.relationships(resource).add(relationship, value);
        return Reply.noContent();
    }

    private JsonObject data(Call call, String type) {
        JsonObject data = call.data();
        String sent = Store.type(data);
        if (sent != null && !sent.equals(type)) {
            throw Reply.fail(409, "TYPE_MISMATCH", "A " + sent + " record was sent to " + type + ".");
        }
        return data;
    }

    private static JsonObject part(JsonObject data, String name) {
        JsonElement part = data.get(name);
        return part != null && part.isJsonObject() ? part.getAsJsonObject() : new JsonObject();
    }

    /** The sent relationships, each linking only to records that exist. */
    private JsonObject linked(JsonObject data, String type) {
        JsonObject relationships = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : part(data, "relationships").entrySet()) {
            if (entry.getValue().isJsonObject() && !serverOwned(type, entry.getKey())) {
                JsonObject value = new JsonObject();
                JsonElement linkage = entry.getValue().getAsJsonObject().get("data");
                value.add("data", linkage == null ? JsonNull.INSTANCE : linkage);
                checkLinks(value);
                relationships.add(entry.getKey(), value);
            }
        }
        return relationships;
    }

    private void merge(JsonObject resource, JsonObject data) {
        String type = Store.type(resource);
        for (Map.Entry<String, JsonElement> attribute : part(data, "attributes").entrySet()) {
            if (!serverOwned(type, attribute.getKey())) {
                Store.attributes(resource).add(attribute.getKey(), attribute.getValue());
            }
        }
        for (Map.Entry<String, JsonElement> relationship : linked(data, type).entrySet()) {
            Store.relationships(resource).add(relationship.getKey(), relationship.getValue());
        }
    }

    private static boolean serverOwned(String type, String name) {
        Set<String> names = SERVER_OWNED.get(type);
        return names != null && names.contains(name);
    }

    private void checkLinks(JsonObject relationship) {
        JsonObject holder = new JsonObject();
        holder.add("relationships", new JsonObject());
        Store.relationships(holder).add("link", relationship);
        for (JsonObject linkage : Store.linkages(holder, "link")) {
            if (store.get(Store.type(linkage), Store.id(linkage)) == null) {
                throw Reply.fail(422, "UNKNOWN_RESOURCE", "There is no " + Store.type(linkage) + " " + Store.id(linkage) + ".");
            }
        }
    }

    // Event bookings

    /**
     * POST api/v1/bookings: books an open event, a place for the member and one per guest; a full
     * event with a waiting list takes the booking as WAITING. A paid event needs one of the
     * member's cards.
     */
    Reply book(Call call) {
        JsonObject data = data(call, "bookings");
        JsonObject event = linkedEvent(data);
        if (!"OPEN_FOR_BOOKING".equals(Store.string(event, "state"))) {
            throw Reply.fail(422, "EVENT_NOT_BOOKABLE", "This event is not open for booking.");
        }
        if (views.memberBooking(Store.id(event), call.member.accountId) != null) {
            throw Reply.fail(422, "BOOKING_EXISTS", "You have already booked this event.");
        }
        int guests = guests(data, event);
        String cardId = card(data, event, call.member);
        String state;
        String bookingType;
        if (views.placesLeft(event, null) >= 1 + guests) {
            state = "CONFIRMED";
            bookingType = "BOOKING";
        } else if (Store.bool(event, "waiting_list")) {
            state = "WAITING";
            bookingType = "WAITING_LIST";
        } else {
            throw Reply.fail(422, "EVENT_FULL", "This event is fully booked.");
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("state", state);
        attributes.addProperty("booking_type", bookingType);
        attributes.addProperty("number_of_guests", guests);
        attributes.addProperty("starts_at", Store.string(event, "starts_at"));
        JsonObject booking = store.create("bookings", call.member.accountId, attributes, null);
        Store.setOne(booking, "event", "events", Store.id(event));
        Store.setOne(booking, "venue", "venues", Store.oneId(event, "venue"));
        Store.setOne(booking, "card", "cards", cardId);
        return views.single(201, booking, call);
    }

    /**
     * PATCH api/v1/bookings/{id}: changes the number of guests (while places last) and the card; a
     * card linkage with an empty id (the app sends one when it changes only the guests) keeps the card.
     */
    Reply updateBooking(Call call) {
        JsonObject booking = liveBooking(call);
        JsonObject data = data(call, "bookings");
        JsonObject event = store.get("events", Store.oneId(booking, "event"));
        String sentEvent = Store.oneId(data, "event");
        if (sentEvent != null && !sentEvent.equals(Store.id(event))) {
            throw Reply.fail(422, "EVENT_MISMATCH", "A booking cannot move to another event.");
        }
        if (Store.attributes(data).has("guests")) {
            int guests = guests(data, event);
            boolean holding = Views.HOLDING_STATES.contains(Store.string(booking, "state"));
            if (holding && views.placesLeft(event, Store.id(booking)) < 1 + guests) {
                throw Reply.fail(422, "EVENT_FULL", "There are not enough places left for your guests.");
            }
            Store.attributes(booking).addProperty("number_of_guests", guests);
        }
        String sentCard = Store.oneId(data, "card");
        if (sentCard != null && !sentCard.isEmpty()) {
            Store.setOne(booking, "card", "cards", card(data, event, call.member));
        }
        return views.single(200, booking, call);
    }

    /** PATCH api/v1/bookings/{id}/induction: moves the member's booking to another induction session. */
    Reply moveInduction(Call call) {
        JsonObject booking = liveBooking(call);
        JsonObject event = store.get("events", Store.id(data(call, "events")));
        if (event == null || !"INDUCTION".equals(Store.string(event, "event_type"))) {
            throw Reply.fail(422, "NOT_AN_INDUCTION", "Choose one of the induction sessions.");
        }
        if (!Store.id(event).equals(Store.oneId(booking, "event"))) {
            if (!"OPEN_FOR_BOOKING".equals(Store.string(event, "state"))
                    || views.placesLeft(event, null) < 1 + Store.integer(booking, "number_of_guests", 0)) {
                throw Reply.fail(422, "EVENT_FULL", "This induction session is fully booked.");
            }
            JsonObject oldEvent = store.get("events", Store.oneId(booking, "event"));
            Store.setOne(booking, "event", "events", Store.id(event));
            Store.setOne(booking, "venue", "venues", Store.oneId(event, "venue"));
            Store.attributes(booking).addProperty("starts_at", Store.string(event, "starts_at"));
            Store.attributes(booking).addProperty("state", "CONFIRMED");
            promoteWaiting(oldEvent);
        }
        return views.single(200, booking, call);
    }

    /** PATCH api/v1/bookings/{id}/state: e.g. CONFIRMED for a held booking; CANCELLED cancels it. */
    Reply bookingState(Call call) {
        JsonObject booking = liveBooking(call);
        String state = Store.string(data(call, "bookings"), "state");
        if (state == null || state.isEmpty()) {
            throw Reply.fail(422, "STATE_REQUIRED", "A booking state is needed.");
        }
        if ("CANCELLED".equals(state)) {
            cancel(booking);
        } else {
            Store.attributes(booking).addProperty("state", state);
        }
        return views.single(200, booking, call);
    }

    /** DELETE api/v1/bookings/{id}: cancels the booking (kept as CANCELLED) while the event allows it. */
    Reply cancelBooking(Call call) {
        JsonObject booking = views.findWritable("bookings", call.param("id"), call.member);
        if (!"CANCELLED".equals(Store.string(booking, "state"))) {
            cancel(booking);
        }
        return Reply.noContent();
    }

    private JsonObject liveBooking(Call call) {
        JsonObject booking = views.findWritable("bookings", call.param("id"), call.member);
        if ("CANCELLED".equals(Store.string(booking, "state"))) {
            throw Reply.fail(422, "BOOKING_CANCELLED", "This booking was cancelled.");
        }
        return booking;
    }

    private void cancel(JsonObject booking) {
        JsonObject event = store.get("events", Store.oneId(booking, "event"));
        Instant until = event == null ? null : Store.instant(Store.string(event, "cancellable_until"));
        if (until != null && Instant.now().isAfter(until)) {
            throw Reply.fail(422, "CANCELLATION_CLOSED", "This booking can no longer be cancelled.");
        }
        Store.attributes(booking).addProperty("state", "CANCELLED");
        promoteWaiting(event);
    }

    /** Confirms waiting bookings, oldest first, while their places fit. */
    private void promoteWaiting(JsonObject event) {
        if (event == null) {
            return;
        }
        for (JsonObject waiting : store.all("bookings")) {
            if (Store.id(event).equals(Store.oneId(waiting, "event")) && "WAITING".equals(Store.string(waiting, "state"))
                    && views.placesLeft(event, null) >= 1 + Store.integer(waiting, "number_of_guests", 0)) {
                Store.attributes(waiting).addProperty("state", "CONFIRMED");
            }
        }
    }

    private JsonObject linkedEvent(JsonObject data) {
        JsonObject event = store.get("events", Store.oneId(data, "event"));
        if (event == null) {
            throw Reply.fail(422, "UNKNOWN_EVENT", "There is no such event.");
        }
        return event;
    }

    private static int guests(JsonObject data, JsonObject event) {
        JsonElement sent = Store.attributes(data).get("guests");
        int guests = sent != null && sent.isJsonArray() ? sent.getAsJsonArray().size() : 0;
        if (guests > Store.integer(event, "max_guests_per_booking", 0)) {
            throw Reply.fail(422, "TOO_MANY_GUESTS", "You can bring at most " + Store.integer(event, "max_guests_per_booking", 0) + " guests.");
        }
        return guests;
    }

    /** The card a paid event is paid with: one of the member's own, not removed; null for a free event. */
    private String card(JsonObject data, JsonObject event, Member member) {
        if (Store.integer(event, "price_cents", 0) <= 0) {
            return null;
        }
        JsonObject card = store.get("cards", Store.oneId(data, "card"));
        if (card == null || !member.accountId.equals(Store.owner(card)) || Store.bool(card, "archived")) {
            throw Reply.fail(422, "PAYMENT_CARD_REQUIRED", "Choose a payment card for this event.");
        }
        return Store.id(card);
    }

    // Restaurant tables

    /**
     * GET api/v1/table_availabilities: the restaurant's free times on the date for the party size:
     * its table times still to come on which fewer than its tables are reserved or held.
     */
    Reply tableAvailability(Call call) {
        String venueId = required(call, "filter[venue_id]");
        String date = required(call, "filter[date]");
        Integer partySize = call.intQuery("filter[party_size]");
        JsonObject venue = tableVenue(venueId);
        if (venue == null) {
            throw Reply.fail(404, "NOT_FOUND", "There is no restaurant " + venueId + ".");
        }
        LocalDate day;
        try {
            day = LocalDate.parse(date);
        } catch (DateTimeParseException e) {
            throw Reply.fail(400, "INVALID_PARAMETER", "filter[date] must be a date such as 2024-05-01.");
        }
        int party = partySize == null ? 2 : partySize;
        JsonObject availability = new JsonObject();
        availability.addProperty("type", "table_availabilities");
        availability.addProperty("id", venueId + "-" + date + "-" + party);
        JsonObject attributes = Store.attributes(availability);
        attributes.addProperty("date", date);
        attributes.addProperty("party_size", party);
        JsonArray times = new JsonArray();
        for (ZonedDateTime time : freeTimes(venue, day, party)) {
            times.add(time.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        }
        attributes.add("times", times);
        Store.setOne(availability, "restaurant", "venues", Store.id(venue));
        JsonArray data = new JsonArray();
        data.add(availability);
        JsonObject document = new JsonObject();
        document.add("data", data);
        return Reply.jsonApi(200, document);
    }

    /** POST api/v1/table_locks: holds a free table time for the member for a few minutes. */
    Reply lockTable(Call call) {
        JsonObject data = data(call, "table_locks");
        String restaurantId = Store.oneId(data, "restaurant");
        JsonObject venue = restaurantId == null ? null : tableVenue(restaurantId);
        Instant slot = Store.instant(Store.string(data, "executed_at"));
        Integer party = Store.integer(data, "party_size", null);
        if (venue == null || slot == null || party == null) {
            throw Reply.fail(422, "TABLES_LOCK_ERROR", "Choose a restaurant, a time and a party size.");
        }
        for (JsonObject lock : store.all("table_locks")) {
            if (call.member.accountId.equals(Store.owner(lock))) {
                store.remove("table_locks", Store.id(lock));
            }
        }
        for (JsonObject reservation : store.all("table_reservations")) {
            if (call.member.accountId.equals(Store.owner(reservation)) && !"CANCELLED".equals(Store.string(reservation, "state"))
                    && slot.equals(Store.instant(Store.string(reservation, "starts_at")))) {
                throw Reply.fail(422, "TABLES_CONFLICTING_BOOKING", "You already have a table booked at this time.");
            }
        }
        ZonedDateTime local = slot.atZone(zone(venue));
        boolean free = false;
        for (ZonedDateTime time : freeTimes(venue, local.toLocalDate(), party)) {
            free |= time.toInstant().equals(slot);
        }
        if (!free) {
            throw Reply.fail(422, "TABLES_LOCK_ERROR", "This time is no longer available.");
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("executed_at", local.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        attributes.addProperty("party_size", party);
        attributes.addProperty("expires_at", Store.timestamp(Instant.now().plus(tableLock)));
        JsonObject lock = store.create("table_locks", call.member.accountId, attributes, null);
        Store.setOne(lock, "restaurant", Store.type(Store.linkages(data, "restaurant").get(0)), restaurantId);
        Store.setOne(lock, "venue", "venues", Store.id(venue));
        return views.single(201, lock, call);
    }

    /** POST api/v1/table_reservations: books the table the member holds, with terms agreed and a valid phone. */
    Reply reserveTable(Call call) {
        JsonObject data = data(call, "table_reservations");
        JsonObject lock = null;
        for (JsonObject candidate : store.all("table_locks")) {
            Instant expires = Store.instant(Store.string(candidate, "expires_at"));
            if (call.member.accountId.equals(Store.owner(candidate)) && expires != null && expires.isAfter(Instant.now())) {
                lock = candidate;
            }
        }
        if (lock == null) {
            throw Reply.fail(422, "TABLES_LOCK_ERROR", "Your hold on this table has expired. Please choose a time again.");
        }
        if (!Store.bool(data, "terms_and_conditions")) {
            throw Reply.fail(422, "TABLES_TERMS_REQUIRED", "Please agree to the terms and conditions.");
        }
        checkPhone(Store.attributes(data).get("phone"));
        JsonObject attributes = new JsonObject();
        for (String name : new String[] {"comments", "terms_and_conditions", "notifications", "phone"}) {
            if (Store.attributes(data).has(name)) {
                attributes.add(name, Store.attributes(data).get(name));
            }
        }
        attributes.addProperty("party_size", Store.integer(lock, "party_size", 1));
        attributes.addProperty("state", "CONFIRMED");
        attributes.addProperty("starts_at", Store.string(lock, "executed_at"));
        JsonObject reservation = store.create("table_reservations", call.member.accountId, attributes, null);
        Store.setOne(reservation, "venue", "venues", Store.oneId(lock, "venue"));
        Store.relationships(reservation).add("restaurant", Store.relationships(lock).get("restaurant"));
        List<JsonObject> house = Store.linkages(data, "house");
        if (!house.isEmpty()) {
            Store.setOne(reservation, "house", Store.type(house.get(0)), Store.id(house.get(0)));
        }
        store.remove("table_locks", Store.id(lock));
        return views.single(201, reservation, call);
    }

    /**
     * PATCH api/v1/table_reservations/{id}: changes comments, phone and notification choice; a
     * table the member holds at the same restaurant moves the reservation to its time and party.
     */
    Reply updateReservation(Call call) {
        JsonObject reservation = views.findWritable("table_reservations", call.param("id"), call.member);
        if ("CANCELLED".equals(Store.string(reservation, "state"))) {
            throw Reply.fail(422, "RESERVATION_CANCELLED", "This reservation was cancelled.");
        }
        JsonObject sent = Store.attributes(data(call, "table_reservations"));
        if (sent.has("phone")) {
            checkPhone(sent.get("phone"));
        }
        for (String name : new String[] {"comments", "notifications", "phone"}) {
            if (sent.has(name) && !sent.get(name).isJsonNull()) {
                Store.attributes(reservation).add(name, sent.get(name));
            }
        }
        for (JsonObject lock : store.all("table_locks")) {
            Instant expires = Store.instant(Store.string(lock, "expires_at"));
            if (call.member.accountId.equals(Store.owner(lock)) && expires != null && expires.isAfter(Instant.now())
                    && Store.oneId(lock, "venue").equals(Store.oneId(reservation, "venue"))) {
                Store.attributes(reservation).addProperty("starts_at", Store.string(lock, "executed_at"));
                Store.attributes(reservation).addProperty("party_size", Store.integer(lock, "party_size", 1));
                store.remove("table_locks", Store.id(lock));
            }
        }
        return views.single(200, reservation, call);
    }

    /** DELETE api/v1/table_reservations/{id}: cancels the reservation (kept as CANCELLED), freeing the table. */
    Reply cancelReservation(Call call) {
        JsonObject reservation = views.findWritable("table_reservations", call.param("id"), call.member);
        Store.attributes(reservation).addProperty("state", "CANCELLED");
        return Reply.noContent();
    }

    /** The restaurant venue with table times, by its venue id or its restaurant's id. */
    private JsonObject tableVenue(String id) {
        JsonObject venue = store.get("venues", id);
        if (venue != null && Store.attributes(venue).has("table_times")) {
            return venue;
        }
        for (JsonObject candidate : store.all("venues")) {
            if (id.equals(Store.oneId(candidate, "restaurant")) && Store.attributes(candidate).has("table_times")) {
                return candidate;
            }
        }
        return null;
    }

    private static ZoneId zone(JsonObject venue) {
        try {
            String zone = Store.string(venue, "time_zone");
            return zone == null ? ZoneOffset.UTC : ZoneId.of(zone);
        } catch (DateTimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private List<ZonedDateTime> freeTimes(JsonObject venue, LocalDate day, int party) {
        List<ZonedDateTime> free = new ArrayList<>();
        if (party < 1 || party > Store.integer(venue, "max_party_size", 1)) {
            return free;
        }
        int tables = Store.integer(venue, "tables_per_time", 1);
        for (JsonElement time : Store.attributes(venue).getAsJsonArray("table_times")) {
            ZonedDateTime slot = day.atTime(LocalTime.parse(time.getAsString())).atZone(zone(venue));
            if (slot.toInstant().isAfter(Instant.now()) && tablesTaken(Store.id(venue), slot.toInstant()) < tables) {
                free.add(slot);
            }
        }
        return free;
    }

    private int tablesTaken(String venueId, Instant slot) {
        int taken = 0;
        for (JsonObject reservation : store.all("table_reservations")) {
            if (venueId.equals(Store.oneId(reservation, "venue")) && !"CANCELLED".equals(Store.string(reservation, "state"))
                    && slot.equals(Store.instant(Store.string(reservation, "starts_at")))) {
                taken++;
            }
        }
        for (JsonObject lock : store.all("table_locks")) {
            Instant expires = Store.instant(Store.string(lock, "expires_at"));
            if (venueId.equals(Store.oneId(lock, "venue")) && expires != null && expires.isAfter(Instant.now())
                    && slot.equals(Store.instant(Store.string(lock, "executed_at")))) {
                taken++;
            }
        }
        return taken;
    }

    /** A phone, when sent, is 6 to 15 digits (spaces, dashes, brackets and a leading + allowed). */
    private static void checkPhone(JsonElement phone) {
        if (phone == null || !phone.isJsonObject()) {
            return;
        }
        String number = Store.text(phone.getAsJsonObject().get("number"));
        if (number == null || !number.replaceAll("[\\s()-]", "").matches("\\+?\\d{6,15}")) {
            throw Reply.fail(422, "TABLES_INVALID_PHONE_NUMBER", "Please enter a valid phone number.");
        }
    }

    private static String required(Call call, String name) {
        String value = call.query(name);
        if (value == null) {
            throw Reply.fail(400, "MISSING_PARAMETER", name + " is needed.");
        }
        return value;
    }

    // Connections and blocking

    /** GET api/v1/mutual_connection_requests: the requests waiting for the member's answer. */
    Reply connectionRequests(Call call) {
        String profile = views.profileId(call.member);
        return views.list("mutual_connection_requests", call, request ->
                "PENDING".equals(Store.string(request, "state")) && profile != null && profile.equals(Store.oneId(request, "receiver")));
    }

    /** POST api/v1/mutual_connection_requests: asks another member to connect, with a message. */
    Reply requestConnection(Call call) {
        JsonObject data = data(call, "mutual_connection_requests");
        String sender = views.profileId(call.member);
        String receiver = Store.oneId(data, "receiver");
        if (receiver == null || store.get("profiles", receiver) == null || receiver.equals(sender)) {
            throw Reply.fail(422, "UNKNOWN_MEMBER", "Choose another member to connect with.");
        }
        for (String type : new String[] {"mutual_connections", "mutual_connection_requests"}) {
            for (JsonObject existing : store.all(type)) {
                List<String> sides = Arrays.asList(Store.oneId(existing, "sender"), Store.oneId(existing, "receiver"));
                boolean live = type.equals("mutual_connections") || "PENDING".equals(Store.string(existing, "state"));
                if (live && sides.contains(sender) && sides.contains(receiver)) {
                    throw Reply.fail(422, "CONNECTION_EXISTS", "You are already connected or a request is waiting.");
                }
            }
        }
        JsonObject attributes = new JsonObject();
        String message = Store.string(data, "message");
        attributes.addProperty("message", message == null ? "" : message);
        attributes.addProperty("state", "PENDING");
        JsonObject request = store.create("mutual_connection_requests", call.member.accountId, attributes, null);
        Store.setOne(request, "sender", "profiles", sender);
        Store.setOne(request, "receiver", "profiles", receiver);
        return views.single(201, request, call);
    }

    /**
     * PATCH api/v1/mutual_connection_requests/{id}: the receiver answers with a reply message;
     * without another state the request is ACCEPTED and the two members are connected, unless the
     * reply is IGNORED, which ignores it.
     */
    Reply answerConnectionRequest(Call call) {
        JsonObject request = views.findWritable("mutual_connection_requests", call.param("id"), call.member);
        if (!Store.oneId(request, "receiver").equals(views.profileId(call.member))) {
            throw Reply.fail(403, "FORBIDDEN", "Only the member asked can answer this request.");
        }
        if (!"PENDING".equals(Store.string(request, "state"))) {
            throw Reply.fail(422, "REQUEST_ANSWERED", "This request was already answered.");
        }
        JsonObject data = data(call, "mutual_connection_requests");
        String state = Store.string(data, "state");
        if (state == null || state.isEmpty()) {
            state = "IGNORED".equals(Store.string(data, "reply_message")) ? "IGNORED" : "ACCEPTED";
        }
        Store.attributes(request).addProperty("state", state);
        if (Store.attributes(data).has("reply_message")) {
            Store.attributes(request).add("reply_message", Store.attributes(data).get("reply_message"));
        }
        if ("ACCEPTED".equals(state)) {
            JsonObject attributes = new JsonObject();
            attributes.addProperty("message", Store.string(request, "message"));
            attributes.addProperty("state", "ACCEPTED");
            JsonObject connection = store.create("mutual_connections", call.member.accountId, attributes, null);
            Store.setOne(connection, "sender", "profiles", Store.oneId(request, "sender"));
            Store.setOne(connection, "receiver", "profiles", Store.oneId(request, "receiver"));
        }
        return views.single(200, request, call);
    }

    /** GET api/v1/blocked_members (a list of one) and api/v1/blocked_members/me: whom the member blocked. */
    Reply blockedMembers(Call call) {
        JsonObject blocked = blockedList(call.member);
        if (call.param("id") == null) {
            return views.list("blocked_members", call, resource -> resource == blocked);
        }
        return views.single(200, views.find("blocked_members", call.param("id"), call.member), call);
    }

    /** PATCH api/v1/blocked_members: blocks member_id (a profile), or unblocks it with action "unblock". */
    Reply block(Call call) {
        JsonObject data = data(call, "blocked_members");
        String profile = Store.string(data, "member_id");
        if (profile == null || store.get("profiles", profile) == null) {
            throw Reply.fail(422, "UNKNOWN_MEMBER", "There is no such member.");
        }
        JsonObject blocked = blockedList(call.member);
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject linkage : Store.linkages(blocked, "members")) {
            if (!profile.equals(Store.id(linkage))) {
                members.add(linkage);
            }
        }
        String action = Store.string(data, "action");
        if (!"unblock".equalsIgnoreCase(action) && !"remove".equalsIgnoreCase(action)) {
            members.add(Store.linkage("profiles", profile));
        }
        Store.setMany(blocked, "members", members);
        return views.single(200, blocked, call);
    }

    private JsonObject blockedList(Member member) {
        JsonObject blocked = store.get("blocked_members", member.accountId);
        if (blocked == null) {
            blocked = new JsonObject();
            blocked.addProperty("type", "blocked_members");
            blocked.addProperty("id", member.accountId);
            blocked.addProperty("owner", member.accountId);
            Store.setMany(blocked, "members", new ArrayList<>());
            store.put(blocked);
        }
        return blocked;
    }

    // Posts, guest lists, cards, inquiries, chat

    /** GET api/v1/checkins: the noticeboard, posts without their replies (which come with include=replies). */
    Reply posts(Call call) {
        return views.list("checkins", call, checkin -> Store.oneId(checkin, "reply_to") == null);
    }

    /**
     * POST api/v1/checkins: a noticeboard post (or check-in) by the member, at the venues sent; one
     * sent with a reply_to relationship is added to that post's replies.
     */
    Reply postCheckin(Call call) {
        JsonObject data = data(call, "checkins");
        JsonObject checkin = store.create("checkins", call.member.accountId, part(data, "attributes"), linked(data, "checkins"));
        Store.setOne(checkin, "profile", "profiles", views.profileId(call.member));
        Store.setMany(checkin, "replies", new ArrayList<>());
        JsonObject parent = store.get("checkins", Store.oneId(checkin, "reply_to"));
        if (parent != null) {
            List<JsonObject> replies = Store.linkages(parent, "replies");
            replies.add(Store.linkage("checkins", Store.id(checkin)));
            Store.setMany(parent, "replies", replies);
        }
        return views.single(201, checkin, call);
    }

    /** POST api/v1/invites: adds a guest to one of the member's guest lists. */
    Reply invite(Call call) {
        JsonObject data = data(call, "invites");
        JsonObject guestList = store.get("guest_lists", Store.oneId(data, "guest_list"));
        if (guestList == null || !call.member.accountId.equals(Store.owner(guestList))) {
            throw Reply.fail(422, "UNKNOWN_GUEST_LIST", "Choose one of your guest lists.");
        }
        String name = Store.string(data, "guest_name");
        if (name == null || name.trim().isEmpty()) {
            throw Reply.fail(422, "GUEST_NAME_REQUIRED", "Please enter your guest's name.");
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("guest_name", name.trim());
        String status = Store.string(data, "status");
        attributes.addProperty("status", status == null || status.isEmpty() ? "PENDING" : status);
        JsonObject invite = store.create("invites", call.member.accountId, attributes, null);
        Store.setOne(invite, "guest_list", "guest_lists", Store.id(guestList));
        List<JsonObject> invites = Store.linkages(guestList, "invites");
        invites.add(Store.linkage("invites", Store.id(invite)));
        Store.setMany(guestList, "invites", invites);
        return views.single(201, invite, call);
    }

    /** DELETE api/v1/guest_lists/{id}: the list and its invites. */
    Reply deleteGuestList(Call call) {
        JsonObject guestList = views.findWritable("guest_lists", call.param("id"), call.member);
        for (JsonObject invite : Store.linkages(guestList, "invites")) {
            store.remove("invites", Store.id(invite));
        }
        store.remove("guest_lists", Store.id(guestList));
        return Reply.noContent();
    }

    /** PATCH api/v1/cards/{id}: primary makes it the member's only primary card; archived removes it. No content. */
    Reply updateCard(Call call) {
        JsonObject card = views.findWritable("cards", call.param("id"), call.member);
        JsonObject sent = Store.attributes(data(call, "cards"));
        if (sent.has("primary") && sent.get("primary").getAsBoolean()) {
            for (JsonObject other : activeCards(call.member)) {
                Store.attributes(other).addProperty("primary", false);
            }
            Store.attributes(card).addProperty("primary", true);
        }
        if (sent.has("archived") && !sent.get("archived").isJsonNull() && sent.get("archived").getAsBoolean()) {
            boolean wasPrimary = Store.bool(card, "primary");
            Store.attributes(card).addProperty("archived", true);
            Store.attributes(card).addProperty("primary", false);
            List<JsonObject> left = activeCards(call.member);
            if (wasPrimary && !left.isEmpty()) {
                Store.attributes(left.get(0)).addProperty("primary", true);
            }
        }
        return Reply.noContent();
    }

    private List<JsonObject> activeCards(Member member) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : store.all("cards")) {
            if (member.accountId.equals(Store.owner(card)) && !Store.bool(card, "archived")) {
                cards.add(card);
            }
        }
        return cards;
    }

    /** POST api/v1/inquiries: files the member's inquiry and answers with its case number. */
    Reply inquire(Call call) {
        JsonObject data = data(call, "inquiries");
        String details = Store.string(data, "details");
        if (details == null || details.trim().isEmpty()) {
            throw Reply.fail(400, "INQUIRY_EMPTY", "Please tell us what your inquiry is about.");
        }
        JsonObject inquiry = store.create("inquiries", call.member.accountId, part(data, "attributes"), null);
        Store.attributes(inquiry).addProperty("case_number", "CASE-" + Store.id(inquiry));
        return views.single(201, inquiry, call);
    }

    /** POST api/v1/sendbird_tokens: a new chat access token for the member, whose chat id is their profile id. */
    Reply chatToken(Call call) {
        JsonObject data = data(call, "sendbird_tokens");
        JsonObject attributes = new JsonObject();
        attributes.addProperty("environment", Store.string(data, "environment"));
        attributes.addProperty("token", randomToken());
        attributes.addProperty("user_id", views.profileId(call.member));
        return views.single(201, store.create("sendbird_tokens", call.member.accountId, attributes, null), call);
    }

    /**
     * POST api/v1/verification_links: sends the member a new link to verify the account's e-mail
     * address (kept as a record); 409 once the address is verified.
     */
    Reply verificationLink(Call call) {
        JsonObject account = store.get("accounts", call.member.accountId);
        if (Store.bool(account, "email_verified")) {
            throw Reply.fail(409, "ALREADY_VERIFIED", "This e-mail address is already verified.");
        }
        JsonObject attributes = new JsonObject();
        attributes.addProperty("email", Store.string(account, "email"));
        attributes.addProperty("token", randomToken());
        return views.single(201, store.create("verification_links", call.member.accountId, attributes, null), call);
    }

    static String randomToken() {
        byte[] bytes = new byte[24];
        RANDOM.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
