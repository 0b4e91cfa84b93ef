// Stand-in for the app's backend (see StubBackend): the in-memory JSON:API records.
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Resources by type and id, each kept as a JSON:API resource object ("type", "id", "attributes",
 * "relationships") plus "owner": the id of the account that may change it (and, for most types,
 * the only one that may read it). Records without an owner belong to the club and are read-only.
 */
final class Store {
    /** "$now", "$now+7d", "$now-2h", "$date+3d": times relative to the server's start. */
    private static final Pattern RELATIVE = Pattern.compile("\\$(now|date)(?:([+-]\\d+)([dhm]))?");

    private final Map<String, Map<String, JsonObject>> resources = new LinkedHashMap<>();
    private long lastId = 9000;

    JsonObject get(String type, String id) {
        Map<String, JsonObject> byId = resources.get(type);
        return byId == null || id == null ? null : byId.get(id);
    }

    /** The records of a type, in the order they were added. */
    List<JsonObject> all(String type) {
        Map<String, JsonObject> byId = resources.get(type);
        return byId == null ? Collections.emptyList() : new ArrayList<>(byId.values());
    }

    void put(JsonObject resource) {
        resources.computeIfAbsent(type(resource), t -> new LinkedHashMap<>()).put(id(resource), resource);
    }

    void remove(String type, String id) {
        Map<String, JsonObject> byId = resources.get(type);
        if (byId != null) {
            byId.remove(id);
        }
    }

    /** Stores a new record under a fresh id, stamped with its creation time unless it has one. */
    JsonObject create(String type, String owner, JsonObject attributes, JsonObject relationships) {
        JsonObject resource = new JsonObject();
        resource.addProperty("type", type);
        resource.addProperty("id", String.valueOf(++lastId));
        if (owner != null) {
            resource.addProperty("owner", owner);
        }
        resource.add("attributes", attributes == null ? new JsonObject() : attributes.deepCopy());
        resource.add("relationships", relationships == null ? new JsonObject() : relationships.deepCopy());
        if (!attributes(resource).has("created_at")) {
            attributes(resource).addProperty("created_at", timestamp(Instant.now()));
        }
        put(resource);
        return resource;
    }

    // Reading and writing parts of a resource object

    static String type(JsonObject resource) {
        return text(resource.get("type"));
    }

    static String id(JsonObject resource) {
        return text(resource.get("id"));
    }

    static String owner(JsonObject resource) {
        return text(resource.get("owner"));
    }

    static JsonObject attributes(JsonObject resource) {
        return member(resource, "attributes");
    }

    static JsonObject relationships(JsonObject resource) {
        return member(resource, "relationships");
    }

    private static JsonObject member(JsonObject resource, String name) {
        JsonElement value = resource.get(name);
        if (value == null || !value.isJsonObject()) {
            JsonObject created = new JsonObject();
            resource.add(name, created);
            return created;
        }
        return value.getAsJsonObject();
    }

    static String string(JsonObject resource, String attribute) {
        return text(attributes(resource).get(attribute));
    }

    static boolean bool(JsonObject resource, String attribute) {
        JsonElement value = attributes(resource).get(attribute);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() && value.getAsBoolean();
    }

    /** A whole-number attribute, or the fallback when it is absent or not a number. */
    static Integer integer(JsonObject resource, String attribute, Integer fallback) {
        JsonElement value = attributes(resource).get(attribute);
        return value != null && value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber() ? Integer.valueOf(value.getAsInt()) : fallback;
    }

    /** A JSON string or other primitive as text; null for null, objects and arrays. */
    static String text(JsonElement value) {
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /** The linkages of a relationship: none, the one of a to-one, or all of a to-many. */
    static List<JsonObject> linkages(JsonObject resource, String relationship) {
        List<JsonObject> linkages = new ArrayList<>();
        JsonElement value = relationships(resource).get(relationship);
        JsonElement data = value != null && value.isJsonObject() ? value.getAsJsonObject().get("data") : null;
        if (data != null && data.isJsonObject()) {
            linkages.add(data.getAsJsonObject());
        } else if (data != null && data.isJsonArray()) {
            for (JsonElement linkage : data.getAsJsonArray()) {
                if (linkage.isJsonObject()) {
                    linkages.add(linkage.getAsJsonObject());
                }
            }
        }
        return linkages;
    }

    /** The id a to-one relationship links to, or null. */
    static String oneId(JsonObject resource, String relationship) {
        List<JsonObject> linkages = linkages(resource, relationship);
        return linkages.isEmpty() ? null : id(linkages.get(0));
    }

    /** Sets a to-one relationship; a null id empties it. */
    static void setOne(JsonObject resource, String relationship, String type, String id) {
        JsonObject value = new JsonObject();
        value.add("data", id == null ? JsonNull.INSTANCE : linkage(type, id));
        relationships(resource).add(relationship, value);
    }

    static void setMany(JsonObject resource, String relationship, List<JsonObject> linkages) {
        JsonArray data = new JsonArray();
        for (JsonObject linkage : linkages) {
            data.add(linkage(type(linkage), id(linkage)));
        }
        JsonObject value = new JsonObject();
        value.add("data", data);
        relationships(resource).add(relationship, value);
    }

    static JsonObject linkage(String type, String id) {
        JsonObject linkage = new JsonObject();
        linkage.addProperty("type", type);
        linkage.addProperty("id", id);
        return linkage;
    }

    // Times

    /** RFC 3339 text in UTC to the second, as the app's Date adapter reads it. */
    static String timestamp(Instant instant) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(instant.atOffset(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS));
    }

    /** Reads a date-time with or without an offset (then UTC), or a date (its start, UTC); null otherwise. */
    static Instant instant(String text) {
        if (text == null) {
            return null;
        }
        try {
            return OffsetDateTime.parse(text).toInstant();
        } catch (DateTimeParseException notOffset) {
            try {
                return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC);
            } catch (DateTimeParseException notLocal) {
                try {
                    return LocalDate.parse(text).atStartOfDay().toInstant(ZoneOffset.UTC);
                } catch (DateTimeParseException notDate) {
                    return null;
                }
            }
        }
    }

    // Seed

    /**
     * Reads the seed's "resources": {"<type>": [{"id", "owner", "attributes", "rel"}]}, where "rel"
     * maps a relationship to "type/id" (to-one), a list of them (to-many) or null. String values
     * "$now±N(d|h|m)" and "$date±Nd" become times relative to now, and "$base/..." a URL on this
     * server.
     */
    static Store load(JsonObject seed, String baseUrl) {
        Store store = new Store();
        JsonObject types = seed.getAsJsonObject("resources");
        for (Map.Entry<String, JsonElement> type : types.entrySet()) {
            for (JsonElement element : type.getValue().getAsJsonArray()) {
                JsonObject record = element.getAsJsonObject();
                JsonObject resource = new JsonObject();
                resource.addProperty("type", type.getKey());
                resource.addProperty("id", text(record.get("id")));
                if (record.has("owner")) {
                    resource.addProperty("owner", text(record.get("owner")));
                }
                JsonElement attributes = record.get("attributes");
                resource.add("attributes", attributes == null ? new JsonObject() : expand(attributes, baseUrl));
                JsonObject relationships = new JsonObject();
                JsonObject rel = record.getAsJsonObject("rel");
                if (rel != null) {
                    for (Map.Entry<String, JsonElement> entry : rel.entrySet()) {
                        JsonObject value = new JsonObject();
                        value.add("data", seedLinkage(entry.getValue()));
                        relationships.add(entry.getKey(), value);
                    }
                }
                resource.add("relationships", relationships);
                store.put(resource);
            }
        }
        return store;
    }

    private static JsonElement seedLinkage(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (value.isJsonArray()) {
            JsonArray linkages = new JsonArray();
            for (JsonElement one : value.getAsJsonArray()) {
                linkages.add(seedLinkage(one));
            }
            return linkages;
        }
        String[] parts = value.getAsString().split("/", 2);
        return linkage(parts[0], parts[1]);
    }

    static JsonElement expand(JsonElement value, String baseUrl) {
        if (value.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                copy.add(entry.getKey(), expand(entry.getValue(), baseUrl));
            }
            return copy;
        }
        if (value.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement element : value.getAsJsonArray()) {
                copy.add(expand(element, baseUrl));
            }
            return copy;
        }
        if (!value.isJsonPrimitive() || !value.getAsJsonPrimitive().isString()) {
            return value;
        }
        String text = value.getAsString();
        if (text.startsWith("$base/")) {
            return new JsonPrimitive(baseUrl + text.substring("$base/".length()));
        }
        Matcher relative = RELATIVE.matcher(text);
        if (!relative.matches()) {
            return value;
        }
        long amount = relative.group(2) == null ? 0 : Long.parseLong(relative.group(2));
        String unit = relative.group(3) == null ? "d" : relative.group(3);
        if ("date".equals(relative.group(1))) {
            return new JsonPrimitive(LocalDate.now(ZoneOffset.UTC).plusDays(amount).toString());
        }
        ChronoUnit chronoUnit = "d".equals(unit) ? ChronoUnit.DAYS : "h".equals(unit) ? ChronoUnit.HOURS : ChronoUnit.MINUTES;
        return new JsonPrimitive(timestamp(Instant.now().plus(amount, chronoUnit)));
    }
}
