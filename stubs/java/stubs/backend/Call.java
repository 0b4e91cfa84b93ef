// Stand-in for the app's backend (see StubBackend): one request as the handlers see it.
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Method, decoded path segments, query parameters, the Authorization header and the body; the
 * route adds path parameters and, for signed-in routes, the member.
 */
final class Call {
    final String method;
    final List<String> path = new ArrayList<>();
    final Map<String, String> query = new LinkedHashMap<>();
    final String authorization;
    final String body;
    final Map<String, String> params = new HashMap<>();
    Member member;
    private JsonObject json;

    Call(String method, String decodedPath, String rawQuery, String authorization, String body) {
        this.method = method;
        this.authorization = authorization;
        this.body = body;
        for (String segment : decodedPath.split("/")) {
            if (!segment.isEmpty()) {
                path.add(segment);
            }
        }
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int equals = pair.indexOf('=');
                String name = equals < 0 ? pair : pair.substring(0, equals);
                String value = equals < 0 ? "" : pair.substring(equals + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    String param(String name) {
        return params.get(name);
    }

    /** A query parameter, null when absent or empty. */
    String query(String name) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? null : value;
    }

    Integer intQuery(String name) {
        String value = query(name);
        if (value == null) {
            return null;
        }
        try {
            return Integer.valueOf(value);
        } catch (NumberFormatException e) {
            throw Reply.fail(400, "INVALID_PARAMETER", name + " must be a whole number.");
        }
    }

    /** The body as a JSON object. */
    JsonObject json() {
        if (json == null) {
            try {
                JsonElement parsed = new JsonParser().parse(body == null ? "" : body);
                if (!parsed.isJsonObject()) {
                    throw Reply.fail(400, "INVALID_BODY", "A JSON object is expected.");
                }
                json = parsed.getAsJsonObject();
            } catch (JsonSyntaxException e) {
                throw Reply.fail(400, "INVALID_BODY", "The body is not valid JSON.");
            }
        }
        return json;
    }

    /** The primary data object of a JSON:API body. */
    JsonObject data() {
        JsonElement data = json().get("data");
        if (data == null || !data.isJsonObject()) {
            throw Reply.fail(400, "INVALID_BODY", "A JSON:API document with a data object is expected.");
        }
        return data.getAsJsonObject();
    }

    /** The comma-separated include parameter as a list. */
    List<String> includes() {
        String include = query("include");
        return include == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(include.split(",")));
    }
}
